/*
 * Forwards countdown events to a CountdownCallback, each tick carrying the seconds left.
 */
package app.countdown;

import rx.Subscriber;

final class CountdownSubscriber extends Subscriber<Long> {
    final Countdown.CountdownCallback listener;

    CountdownSubscriber(Countdown.CountdownCallback countdownCallback) {
        this.listener = countdownCallback;
    }

    @Override
    public void onNext(Long secondsLeft) {
        // A null callback makes every event a no-op while the subscription keeps running.
        if (this.listener != null) {
            this.listener.onTick(secondsLeft.intValue());
        }
    }

    @Override
    public void onCompleted() {
        if (this.listener != null) {
            this.listener.onComplete();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.listener != null) {
            this.listener.onError();
        }
    }
}
