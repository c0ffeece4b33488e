/*
 * Passes each value through the transformer's convert; Countdown.runTransform runs this step on an
 * io thread.
 */
package app.countdown;

import rx.functions.Func1;

final class ResultMapper implements Func1<Object, Object> {
    final Countdown.ResultTransformer owner;

    ResultMapper(Countdown.ResultTransformer resultTransformer) {
        this.owner = resultTransformer;
    }

    @Override
    public Object call(Object obj) {
        return this.owner.convert(obj);
    }
}
