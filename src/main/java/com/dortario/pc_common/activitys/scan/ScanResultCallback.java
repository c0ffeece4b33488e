/*
 * Decode callback that either posts a failure to the activity's handler or finishes the scan
 * screen with the decoded text.
 */
package com.dortario.pc_common.activitys.scan;

import android.app.Activity;
import android.content.Intent;

class ScanResultCallback implements CustomScanActivity.DecodeCallback {
    final CustomScanActivity activity;

    ScanResultCallback(CustomScanActivity activity) {
        this.activity=activity;
    }

    @Override // CustomScanActivity.DecodeCallback
    public void onDecodeFailed() {
        this.activity.handler.sendEmptyMessage(0);
    }

    @Override // CustomScanActivity.DecodeCallback
    public void onDecodeSuccess(String content) {
        Intent intent = new Intent();
        // Callers read the text from the "result" extra of the returned intent, sent with
        // RESULT_OK.
        intent.putExtra("result", content);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
