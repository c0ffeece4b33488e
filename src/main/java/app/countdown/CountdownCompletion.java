package app.countdown;

import rx.functions.Action0;

/**
 * Reports onStart to the callback, and does nothing when the callback is null.
 */
final class CountdownCompletion implements Action0 {
    final Countdown.CountdownCallback listener;

    CountdownCompletion(Countdown.CountdownCallback countdownCallback) {
        this.listener = countdownCallback;
    }

    @Override
    public void call() {
        if (this.listener != null) {
            this.listener.onStart();
        }
    }
}
