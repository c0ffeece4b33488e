package app.countdown;

import h.c.b_2;

final class ResultConsumer implements b_2<Object> {
    final Countdown.ResultTransformer owner;

    ResultConsumer(Countdown.ResultTransformer resultTransformer) {
        this.owner = resultTransformer;
    }

    @Override
    public void a(Object obj) {
        // Hands the value to the owner's accept, unchecked through the raw type.
        this.owner.accept(obj);
    }
}
