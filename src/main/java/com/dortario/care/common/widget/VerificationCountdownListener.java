/*
 * Drives the countdown label of VerificationCodeTextView: each tick shows the remaining count, so
 * remains 30 gives the prefix followed by 30S. On completion it restores the saved text and color
 * and clears counting, so taps request a code again.
 */
package com.dortario.care.common.widget;

import app.countdown.Countdown;

class VerificationCountdownListener implements Countdown.CountdownCallback {

    final VerificationCodeTextView view;

    VerificationCountdownListener(VerificationCodeTextView view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onTick(int remains) {
        view.setText("剩余" + remains + "S");
    }

    @Override
    public void onError() {

    }

    @Override
    public void onComplete() {
        view.setText(view.initialText);
        view.setTextColor(view.textColor);
        view.counting = false;
    }
}
