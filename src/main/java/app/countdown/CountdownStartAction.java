/*
 * A no-argument RxJava action, usable wherever Action0 is accepted, that forwards onStart to a
 * Countdown callback fixed at construction.
 */
package app.countdown;

import rx.functions.Action0;

/**
 * Reports onStart to the callback, and does nothing when the callback is null.
 */
final class CountdownStartAction implements Action0 {
    final Countdown.CountdownCallback listener;

    CountdownStartAction(Countdown.CountdownCallback countdownCallback) {
        this.listener = countdownCallback;
    }

    @Override
    public void call() {
        if (this.listener != null) {
            this.listener.onStart();
        }
    }
}
