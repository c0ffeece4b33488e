/*
 * Turns SDK StatusCode events into AuthManager's integer codes. A code that won't auto-login
 * always wins: ChatManager is marked logged out and 3 is dispatched, whatever the status.
 * Otherwise NET_BROKEN, kick-outs and FORBIDDEN go out as 0, 1 and 2, and every other code is only
 * logged.
 */
package app.auth;

import app.chat.ChatManager;
import app.util.Logger;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

class OnlineStatusObserver implements Observer<StatusCode> {

    final AuthManager authManager;

    OnlineStatusObserver(AuthManager authManager) {
        this.authManager = authManager;
    }

    @Override
    public void onEvent(StatusCode statusCode) {

        Logger.logObject("wontAutoLogin:" + statusCode.wontAutoLogin());
        Logger.logObject("status code:" + statusCode);

        if (statusCode.wontAutoLogin()) {
            ChatManager.getInstance().setLoggedIn(false);
            authManager.dispatchStatus(3);
        } else {
            if (statusCode == StatusCode.NET_BROKEN) {
                Logger.logObject("net broken");
                authManager.dispatchStatus(0);
            } else if (statusCode == StatusCode.KICKOUT || statusCode == StatusCode.KICK_BY_OTHER_CLIENT) {
                Logger.logObject("has been kickout");
                authManager.dispatchStatus(1);
            } else if (statusCode == StatusCode.FORBIDDEN) {
                Logger.logObject("forbidden");
                authManager.dispatchStatus(2);
            }
        }
    }
}
