// Stand-in for the NetEase NIM SDK's AuthServiceObserver: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

/** There is no server here, so no online status ever comes to an observer. */
public class AuthServiceObserver {
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
    }
}
