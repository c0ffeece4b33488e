/*
 * Builds its children in code: an 8dp red oval, and a text that startTimer resets to 00:00. A
 * subscription then advances the text once a second on the main thread. stopTimer ends the
 * subscription, and the count stays where it stopped until the next start.
 */
package com.dortario.care.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Recording indicator: a red dot and the elapsed call time, counted up once a second.
 */
public class RecordingTimerView extends LinearLayout {

    /**
     * Seconds since the last startTimer; only formatDuration turns it into text.
     */
    int elapsedSeconds = 0;
    TextView elapsedText;
    Subscription timer = null;

    public RecordingTimerView(Context context) {
        this(context, null);
    }

    public RecordingTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 8dp in pixels, e.g. 16 px at density 2. The same value spaces the text from the dot.
        int dot = (int) (8 * getResources().getDisplayMetrics().density);
        View dotView = new View(context);
        GradientDrawable dotDrawable = new GradientDrawable();
        dotDrawable.setShape(GradientDrawable.OVAL);
        dotDrawable.setColor(Color.RED);
        dotView.setBackground(dotDrawable);
        LayoutParams dotParams = new LayoutParams(dot, dot);
        dotParams.rightMargin = dot;
        addView(dotView, dotParams);
        elapsedText = new TextView(context);
        elapsedText.setText(formatDuration(elapsedSeconds));
        addView(elapsedText);
        applyStyle();
    }

    /**
     * Minutes and seconds; minutes keep counting past an hour, e.g. 3725 gives "62:05".
     */
    public static String formatDuration(int seconds) {
        // Integer division gives the minutes and the remainder gives the seconds, e.g. 65 gives
        // "01:05". Locale.US keeps ASCII digits whatever the device language.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * White text with a shadow, and the view raised above its siblings, so it stays readable over
     * the video.
     */
    public void applyStyle() {
        elapsedText.setTextColor(Color.WHITE);
        elapsedText.setTextSize(16);
        elapsedText.setShadowLayer(2, 1, 1, Color.BLACK);
        bringToFront();
    }

    /**
     * Counts from 00:00; RecordingTimerSubscriber adds a second on each tick.
     */
    public void startTimer() {
        elapsedSeconds = 0;
        elapsedText.setText(formatDuration(elapsedSeconds));
        // The first tick comes one second after start, so 00:00 shows for a full second. observeOn
        // moves the ticks to the main thread, where the text may be changed.
        timer = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecordingTimerSubscriber(this));
    }

    public void stopTimer() {
        if (timer != null) {
            timer.unsubscribe();
            // Nulling the field makes a second stopTimer a no-op.
            timer = null;
        }
    }
}
