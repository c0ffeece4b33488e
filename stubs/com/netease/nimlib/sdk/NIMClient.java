// Stand-in for the NetEase NIM SDK's NIMClient: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {
    private static final AuthService AUTH_SERVICE = new AuthService();
    private static final AuthServiceObserver AUTH_SERVICE_OBSERVER = new AuthServiceObserver();

    /** Nothing to set up locally: there is no cloud service and no automatic login. */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
    }

    /** Serves AuthService and AuthServiceObserver; null for any other class. */
    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class) {
            return clazz.cast(AUTH_SERVICE);
        }
        if (clazz == AuthServiceObserver.class) {
            return clazz.cast(AUTH_SERVICE_OBSERVER);
        }
        return null;
    }
}
