// Stand-in for the NetEase NIM SDK's StatusCode: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk;

/** Online status codes; only PWD_ERROR stops automatic login. */
public enum StatusCode {
    LOGINED(false),
    NET_BROKEN(false),
    KICKOUT(false),
    KICK_BY_OTHER_CLIENT(false),
    FORBIDDEN(false),
    PWD_ERROR(true);

    private final boolean wontAutoLogin;

    StatusCode(boolean wontAutoLogin) {
        this.wontAutoLogin = wontAutoLogin;
    }

    public boolean wontAutoLogin() {
        return wontAutoLogin;
    }
}
