/*
 * Hands the value produced by ResultMapper to the transformer's accept, which
 * Countdown.runTransform runs on the main thread.
 */
package app.countdown;

import rx.functions.Action1;

final class ResultConsumer implements Action1<Object> {
    final Countdown.ResultTransformer owner;

    ResultConsumer(Countdown.ResultTransformer resultTransformer) {
        this.owner = resultTransformer;
    }

    @Override
    public void call(Object obj) {
        this.owner.accept(obj);
    }
}
