/*
 * Drives an interview button from the clock against the appointment time: before it, the button
 * shows the time left in a framed style; from then on, it becomes an enabled filled action button.
 * start paints once and begins a one-second timer whose listener calls refresh on each tick and
 * stop on error or completion. setInterview and setButton must be called before start, because
 * refresh reads both.
 */
package com.dortario.care.main.view.fragments;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.Button;

import com.dortario.care.R;
import com.dortario.care.common.bean.Interview;

import java.util.Date;

import app.countdown.Countdown;
import app.util.DateUtils;

public class InterviewCountdown {

    Context context;
    Button button;
    rx.Subscriber timer;
    Interview interview;

    public InterviewCountdown(Context context) {
        this.context = context;
    }


    /**
     * Reads the clock on every call, so each tick recomputes from scratch rather than counting
     * down a stored value.
     */
    final void refresh() {

        long curMillis = System.currentTimeMillis();
        Date dateApppointment = DateUtils.parseDate(interview.getAppointmentTime());
        Date dateCur = new Date(curMillis);
        if (dateCur.getTime() < dateApppointment.getTime()) {
            String timeDescp = formatRemaining(dateCur, dateApppointment);
            button.setBackgroundResource(R.drawable.rectangle_cornor_blue_frame_background);
            button.setText(timeDescp);
            button.setTextColor(ContextCompat.getColor(context, R.color.color_theme));

        } else {
            button.setBackgroundResource(R.drawable.blue_button_bg);
            button.setText("发起面核");
            button.setEnabled(true);
            button.setTextColor(ContextCompat.getColor(context, R.color.white));

        }
    }

    private String formatRemaining(Date dateCur, Date dateApppointment) {

        // Works in whole seconds. With 3725 seconds left: 62 minutes, 1 hour, 0 days, so the text
        // gives 1 hour, 2 minutes and 5 seconds. From 86400 seconds on, only the day count is
        // shown.
        long duration = (dateApppointment.getTime() - dateCur.getTime()) / 1000;
        long minutes = duration / 60;
        long hours = minutes / 60;
        int days = Math.round(hours / 24);
        int minHour = Math.round(hours % 24);
        int minMinute = Math.round(minutes % 60);
        int minSecond = Math.round(duration % 60);

        String description = "";
        if (days > 0) {
            description = "距离面核时间还有" + days + "天";
        } else {
            description = "距离面核时间还有" + minHour + "时" + minMinute + "分" + minSecond + "秒";
        }

        return description;
    }

    public void start() {
        refresh();
        // The null check keeps repeated start calls from stacking timers. stop resets the field,
        // so a later start can create a fresh timer.
        if (timer == null) {
            timer = Countdown.startTimer(1, new CountdownListener(this));
        }

    }

    public void setButton(Button button) {
        this.button = button;
    }

    public void setInterview(Interview interview) {
        this.interview = interview;
    }

    public void stop() {
        if (timer != null) {
            timer.unsubscribe();
            timer = null;
        }
    }
}
