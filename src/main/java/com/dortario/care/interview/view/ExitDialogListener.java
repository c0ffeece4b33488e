package com.dortario.care.interview.view;

import android.support.annotation.NonNull;

import b.a.a.l;

class ExitDialogListener implements l.j {

    final VideoCallActivity activity;

    ExitDialogListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull l dialog, @NonNull b.a.a.c_2 button) {
        // Dismisses before finishing. The activity's onDestroy then stops the timer and hangs up.
        dialog.dismiss();
        activity.finish();
    }
}
