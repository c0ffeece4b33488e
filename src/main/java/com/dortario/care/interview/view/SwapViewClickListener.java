/*
 * Toggles which surface shows the local stream and which shows the remote one by flipping swapped
 * and rebinding both through resetVideoSource.
 */
package com.dortario.care.interview.view;

import android.view.View;

import app.util.Logger;

class SwapViewClickListener implements View.OnClickListener {

    final VideoCallActivity activity;

    SwapViewClickListener(VideoCallActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        Logger.logObject("onClick");
        activity.swapped = !activity.swapped;
        activity.resetVideoSource();
    }
}
