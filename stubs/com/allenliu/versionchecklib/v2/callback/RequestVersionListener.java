// Stand-in for the allenliu version-check library's RequestVersionListener: a plain local replacement so the app runs here.
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    /** Gets the response body; returns what the update dialog shows, or null for no dialog. */
    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
