/*
 * Receives the outcome of ChatManager.login: failures and exceptions tell session listeners and
 * clear loggedIn, while success sets the flag, tells listeners and registers the auth and call
 * observers afresh.
 */
package app.chat;

import app.auth.AuthManager;
import app.call.CallEventDispatcher;
import app.util.Logger;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

class LoginCallback implements RequestCallback<LoginInfo> {
    final ChatManager owner;

    LoginCallback(ChatManager manager) {
        this.owner = manager;
    }

    @Override
    public void onException(Throwable throwable) {
        Logger.logObject("login error");
        // Listeners are told before loggedIn is cleared, so during onLoginFailed they still see
        // the earlier value.
        this.owner.notifyListeners(1);
        this.owner.loggedIn = false;
    }

    @Override
    public void onFailed(int code) {
        Logger.logObject("login onfailed,code:" + code);
        this.owner.notifyListeners(1);
        this.owner.loggedIn = false;
    }

    @Override
    public void onSuccess(LoginInfo loginInfo) {
        Logger.logObject("login success");
        // Set before the listeners run, so one that calls login again gets an immediate success.
        this.owner.loggedIn = true;
        this.owner.notifyListeners(0);
        // unregisterObservers drops these same observers, so it must run before the register calls
        // or it would undo them.
        this.owner.unregisterObservers();
        AuthManager.getInstance().register();
        CallEventDispatcher.getInstance().registerHangUp();
        CallEventDispatcher.getInstance().registerIncomingCall();
        CallEventDispatcher.getInstance().registerStateObserver();
    }
}
