/*
 * Turns a tap on VerificationCodeTextView into a code request, but only while no countdown runs;
 * VerificationCountdownListener.onComplete clears the counting flag that allows requests again.
 */
package com.dortario.care.common.widget;

import android.view.View;

class VerificationCodeClickListener implements View.OnClickListener {

    final VerificationCodeTextView view;

    VerificationCodeClickListener(VerificationCodeTextView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Ignore clicks while the countdown is running
        if (!view.counting) {
            if (view.codeListener != null) {
                view.codeListener.onRequestCode();
            }
        }
    }
}
