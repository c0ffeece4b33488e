package app.countdown;

import h.m;

import java.util.concurrent.TimeUnit;

public class Countdown {

    public interface CountdownCallback {
        void onComplete();

        void onError();

        void onStart();

        void onTick(int i);
    }

    public interface ResultTransformer<T> {
        void accept(T t);

        T convert(Object obj);
    }

    public interface TimerCallback {
        void onComplete();

        void onError();

        void onStart();
    }

    /**
     * RemainingTimeMapper turns each value t into second - t; with second = 3, values 0 to 3 reach
     * onTick as 3, 2, 1, 0.
     */
    public static m startCountdown(int second, CountdownCallback countdownCallback) {
        m subscription = new CountdownSubscriber(countdownCallback);
        // emits once per second, mapped to the seconds remaining
        h.f_2.a(0L, 1L, TimeUnit.SECONDS).a(second + 1).a(new RemainingTimeMapper(second)).a(new CountdownCompletion(countdownCallback)).a(h.a.b.a_2.a()).a(subscription);
        // The caller gets back the same subscriber instance that was passed to the chain.
        return subscription;
    }

    public static m startTimer(int second, TimerCallback timerCallback) {
        m subscription = new TimerSubscriber(timerCallback);
        h.f_2.a((long) second, TimeUnit.SECONDS).a(h.a.b.a_2.a()).a(subscription);
        return subscription;
    }

    public static void runTransform(ResultTransformer resultTransformer) {
        // One transformer supplies both steps: convert's result is what its own accept receives.
        h.f_2.a("").b(h.g.a_2.b()).a(new ResultMapper(resultTransformer)).a(h.a.b.a_2.a()).a(new ResultConsumer(resultTransformer));
    }
}
