// Stand-in for the allenliu version-check library's OnCancelListener: a plain local replacement so the app runs here.
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {
    void onCancel();
}
