// Stand-in for the allenliu version-check library's ForceUpdateListener: a plain local replacement so the app runs here.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
