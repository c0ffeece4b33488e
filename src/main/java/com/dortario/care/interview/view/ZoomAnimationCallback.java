/*
 * When the local video view finishes its zoom animation, this has the call screen's timer view
 * reapply its style.
 */
package com.dortario.care.interview.view;

import com.dortario.care.common.widget.DragVideoView;

class ZoomAnimationCallback implements DragVideoView.ZoomAnimationListener {

    final VideoCallActivity activity;

    ZoomAnimationCallback(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationFinished() {
        activity.timerView.applyStyle();
    }
}
