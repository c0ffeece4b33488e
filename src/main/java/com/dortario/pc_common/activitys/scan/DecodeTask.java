/*
 * Runnable, run on a separate thread, that decodes a barcode from the image file at the given path
 * and reports the decoded text or a failure to the callback.
 */
package com.dortario.pc_common.activitys.scan;

import android.text.TextUtils;

import com.dortario.pc_common.activitys.scan.barcode.BarcodeDecoder;

class DecodeTask implements Runnable {
    final CustomScanActivity activity;
    final String data;
    final CustomScanActivity.DecodeCallback callback;

    DecodeTask(CustomScanActivity activity, String data, CustomScanActivity.DecodeCallback callback) {
        this.activity=activity;
        this.data=data;
        this.callback=callback;
    }

    @Override
    public void run() {
        try {
            String result = BarcodeDecoder.decodeFile(this.data);
            // A null or empty decode result counts as failure, just like an exception.
            if (!TextUtils.isEmpty(result)) {
                this.callback.onDecodeSuccess(result);
            } else {
                this.callback.onDecodeFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.callback.onDecodeFailed();
        }
    }
}
