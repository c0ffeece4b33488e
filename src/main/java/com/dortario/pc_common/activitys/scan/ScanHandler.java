/*
 * Handler that shows the hint_not_see_code toast for any message it receives, so a failure
 * reported from the decode thread is shown on the handler's thread.
 */
package com.dortario.pc_common.activitys.scan;

import android.os.Handler;
import android.os.Message;

import app.res.StringRes;
import app.util.ToastUtils;

class ScanHandler extends Handler {
    final CustomScanActivity activity;

    ScanHandler(CustomScanActivity activity) {
        this.activity=activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        ToastUtils.showToast(this.activity.getApplicationContext(), this.activity.getResources().getString(StringRes.hint_not_see_code));
    }
}
