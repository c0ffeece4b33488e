package app.countdown;

import rx.Subscriber;

/**
 * Any value received calls onTick; each event is skipped when the callback is null.
 */
final class TimerSubscriber extends Subscriber<Long> {
    final Countdown.TimerCallback listener;

    TimerSubscriber(Countdown.TimerCallback timerCallback) {
        this.listener = timerCallback;
    }

    @Override
    public void onNext(Long l) {
        if (this.listener != null) {
            this.listener.onTick();
        }
    }

    @Override
    public void onCompleted() {
        if (this.listener != null) {
            this.listener.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.listener != null) {
            this.listener.onError();
        }
    }
}
