/*
 * Three RxJava helpers that deliver their results on the Android main thread: a countdown, a
 * repeating timer, and a one-shot convert-then-accept run.
 */
package app.countdown;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class Countdown {

    public interface CountdownCallback {
        void onComplete();

        void onError();

        void onStart();

        void onTick(int remaining);
    }

    public interface ResultTransformer<T> {
        void accept(T t);

        T convert(Object obj);
    }

    public interface TimerCallback {
        void onComplete();

        void onError();

        void onTick();
    }

    public static Subscriber startCountdown(int second, CountdownCallback countdownCallback) {
        Subscriber subscription = new CountdownSubscriber(countdownCallback);
        // emits once per second, mapped to the seconds remaining
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(second + 1).map(new RemainingTimeMapper(second)).doOnSubscribe(new CountdownStartAction(countdownCallback)).observeOn(AndroidSchedulers.mainThread()).subscribe(subscription);
        return subscription;
    }

    public static Subscriber startTimer(int second, TimerCallback timerCallback) {
        Subscriber subscription = new TimerSubscriber(timerCallback);
        // First tick comes after second seconds, then one every second seconds; the stream never
        // completes, so unsubscribe the returned subscriber to stop it.
        Observable.interval(second, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(subscription);
        return subscription;
    }

    public static void runTransform(ResultTransformer resultTransformer) {
        // convert runs on an io thread and accept on the main thread.
        Observable.just("").subscribeOn(Schedulers.io()).map(new ResultMapper(resultTransformer)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer(resultTransformer));
    }
}
