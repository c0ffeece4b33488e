/*
 * Rejects an incoming call by finishing the waiting screen; its onDestroy hangs up because joined
 * is still false.
 */
package com.dortario.care.interview.view;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final VideoWaitingActivity activity;

    FinishClickListener(VideoWaitingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
