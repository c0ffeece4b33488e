/*
 * Runs when the exit dialog's positive button is pressed: it closes the dialog, then finishes
 * VideoCallActivity, whose onDestroy stops the timer, drops its listener and hangs up.
 */
package com.dortario.care.interview.view;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ExitDialogListener implements MaterialDialog.SingleButtonCallback {

    final VideoCallActivity activity;

    ExitDialogListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction button) {
        dialog.dismiss();
        activity.finish();
    }
}
