/*
 * Fronts the NIM SDK as one shared instance. login sends the credentials to the auth service, and
 * LoginCallback later sets loggedIn, tells each registered SessionListener and registers the call
 * observers. logout clears the flag and drops those observers. updateAccount places a call through
 * CallManager only while logged in, and the two video methods bind a renderer and start preview.
 */
package app.chat;

import android.content.Context;
import android.text.TextUtils;

import app.auth.AccountInfo;
import app.auth.AuthManager;
import app.auth.SessionListener;
import app.call.CallEventDispatcher;
import app.call.CallManager;
import app.util.Logger;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;

import java.util.Set;

public class ChatManager {
    /**
     * Created on the first login with non-empty credentials and reused after that; updateAccount
     * reads it.
     */
    AccountInfo accountInfo;
    /**
     * Set true only by LoginCallback.onSuccess or setLoggedIn; while it is true, login reports
     * success without sending a new request.
     */
    boolean loggedIn = false;

    private static class ChatManagerHolder {
        public static ChatManager INSTANCE = new ChatManager();

        private ChatManagerHolder() {
        }
    }

    // type 0: login succeeded, type 1: login failed
    void notifyListeners(int type) {
        Set<Object> registeredListeners = ListenerRegistry.getInstance().getListeners();
        if (registeredListeners != null) {
            for (Object sl : registeredListeners) {
                // Of the listener types the registry holds, only SessionListener instances are
                // told here; a type other than 0 or 1 tells no one.
                if (sl instanceof SessionListener) {
                    SessionListener sessionListener = (SessionListener) sl;
                    if (type == 0) {
                        sessionListener.onLoginSuccess();
                    } else if (type == 1) {
                        sessionListener.onLoginFailed();
                    }
                }
            }
        }
    }

    public static ChatManager getInstance() {
        return ChatManagerHolder.INSTANCE;
    }

    public void unregisterObservers() {
        AuthManager.getInstance().unregister();
        CallEventDispatcher.getInstance().unregisterHangUp();
        CallEventDispatcher.getInstance().unregisterIncomingCall();
        CallEventDispatcher.getInstance().unregisterCalleeAck();
        CallEventDispatcher.getInstance().unregisterStateObserver();
    }

    public void init(Context context) {
        NimSession.initNim(context);
    }

    /**
     * Binds the renderer before preview starts; setupRemoteVideo passes the same two trailing
     * arguments for the given account.
     */
    public void setupLocalVideo(AVChatSurfaceViewRenderer renderer) {
        AVChatManager.getInstance().setupLocalVideoRender(renderer, false, 2);
        AVChatManager.getInstance().startVideoPreview();
    }

    public void setupRemoteVideo(AVChatSurfaceViewRenderer renderer, String account) {
        Logger.logObject("remote account:" + account);
        AVChatManager.getInstance().setupRemoteVideoRender(account, renderer, false, 2);
        AVChatManager.getInstance().startVideoPreview();
    }

    public void login(String username, String token) {
        if (this.loggedIn) {
            notifyListeners(0);
        } else if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(token)) {
            if (this.accountInfo == null) {
                this.accountInfo = new AccountInfo();
            }
            this.accountInfo.account = username;
            // The token is kept in deviceId; the token field is written only by updateAccount.
            this.accountInfo.deviceId = token;
            // The result comes back in LoginCallback; until then loggedIn stays false, so a second
            // call sends another request.
            NIMClient.getService(AuthService.class).login(new LoginInfo(username, token)).setCallback(new LoginCallback(this));
        }
    }

    public void setLoggedIn(boolean isLoggedIn) {
        this.loggedIn = isLoggedIn;
    }

    /**
     * NimSession.initNim reads these preferences back on the next init.
     */
    public void saveCredentials(String account, String token) {
        NimSession.saveCredentials(account, token);
    }

    public void logout() {
        // Cleared first so the next login sends a request instead of reporting success.
        this.loggedIn = false;
        unregisterObservers();
        NIMClient.getService(AuthService.class).logout();
    }

    public void updateAccount(String account, String record) {
        // Ignored unless logged in and given a non-null account; accountInfo is set only through
        // login.
        if (this.loggedIn && account != null) {
            this.accountInfo.token = account;
            CallManager.getInstance().call(this.accountInfo.token, record);
        }
    }
}
