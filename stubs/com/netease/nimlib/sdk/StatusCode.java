// Stand-in for the NetEase NIM SDK's StatusCode: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk;

/** The online status codes the app names; none of them stops automatic login. */
public enum StatusCode {
    NET_BROKEN,
    KICKOUT,
    KICK_BY_OTHER_CLIENT,
    FORBIDDEN;

    /**
     * The NIM SDK returns true here for the kick-out codes and FORBIDDEN.
     */
    public boolean wontAutoLogin() {
        return false;
    }
}
