/*
 * Closes the waiting screen from the hang-up button; since joined is still false,
 * VideoWaitingActivity.onDestroy then hangs up the call.
 */
package com.dortario.care.interview.view;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final VideoWaitingActivity activity;

    CloseClickListener(VideoWaitingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
