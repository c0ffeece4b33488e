package app.countdown;

import h.c.o;

final class ResultMapper implements o<Object, Object> {
    final Countdown.ResultTransformer owner;

    ResultMapper(Countdown.ResultTransformer resultTransformer) {
        this.owner = resultTransformer;
    }

    @Override
    public Object a(Object obj) {
        // Returns whatever the owner's convert produces, so the owner decides the value.
        return this.owner.convert(obj);
    }
}
