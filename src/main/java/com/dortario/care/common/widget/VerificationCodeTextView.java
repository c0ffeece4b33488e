/*
 * Turns a plain TextView into a get-code button. It captures the layout's label and colour,
 * registers a click listener that receives this view, and keeps the Subscriber that Countdown
 * returns so the countdown can be cancelled.
 */
package com.dortario.care.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import app.countdown.Countdown;
import rx.Subscriber;

/**
 * "Get code" label. A click asks the listener for a code; startCountdown then shows the seconds
 * left in grey and ignores clicks until the countdown ends.
 */
public class VerificationCodeTextView extends TextView {

    public interface VerificationCodeListener {
        void onRequestCode();
    }

    /**
     * Label and colour from the layout, restored when the countdown completes.
     */
    CharSequence initialText;
    int textColor;
    /**
     * True from startCountdown on; nothing in this class sets it back.
     */
    boolean counting = false;
    VerificationCodeListener codeListener = null;
    Subscriber timer = null;

    public VerificationCodeTextView(Context context) {
        this(context, null);
    }

    public VerificationCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read after super has applied the layout attributes, so these hold the XML label and
        // colour.
        initialText = getText();
        textColor = getCurrentTextColor();
        setOnClickListener(new VerificationCodeClickListener(this));
    }

    public void setVerficationCodeListener(VerificationCodeListener listener) {
        this.codeListener = listener;
    }

    /**
     * Counts down 60 seconds, from "剩余60S" to "剩余0S".
     */
    public void startCountdown() {
        counting = true;
        setTextColor(Color.GRAY);
        timer = Countdown.startCountdown(60, new VerificationCountdownListener(this));
    }

    public void stopCountdown() {
        if (timer != null) {
            // Only cancels the subscription; counting, colour and text are not touched here.
            timer.unsubscribe();
        }
    }
}
