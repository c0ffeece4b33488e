/*
 * Handles the accept button of an incoming call by asking for camera and microphone permission
 * with the application context. The granted and denied callbacks get this listener so they can
 * reach the waiting activity.
 */
package com.dortario.care.interview.view;

import android.Manifest;
import android.view.View;

import app.AppContext;
import app.permission.PermissionHelper;

class PermissionRequestClickListener implements View.OnClickListener {

    final VideoWaitingActivity activity;

    PermissionRequestClickListener(VideoWaitingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PermissionHelper.requestPermissions(AppContext.getContext(),
                new PermissionGrantedCallback(this), new PermissionDeniedCallback(this),
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }
}
