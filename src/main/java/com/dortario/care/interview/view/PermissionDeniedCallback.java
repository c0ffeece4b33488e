/*
 * Runs when camera or audio permission is refused: it shows a toast asking for both permissions
 * and finishes the waiting screen, which then hangs up.
 */
package com.dortario.care.interview.view;

import app.AppContext;
import app.permission.Action;
import app.util.ToastUtils;

class PermissionDeniedCallback implements Action {

    final PermissionRequestClickListener parent;

    PermissionDeniedCallback(PermissionRequestClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        ToastUtils.showToast(AppContext.getContext(), "请先开启录音和相机权限");
        parent.activity.finish();
    }
}
