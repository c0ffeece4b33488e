/*
 * Singleton that subscribes one OnlineStatusObserver to the SDK's online-status stream and passes
 * status codes on to every AuthStatusListener. register calls unregister first, so repeated calls
 * leave at most one observer subscribed. The observer turns each StatusCode into a small integer
 * and calls dispatchStatus, which picks out the AuthStatusListeners from the shared
 * ListenerRegistry.
 */
package app.auth;

import app.chat.ListenerRegistry;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import java.util.Set;

public class AuthManager {

    /**
     * Non-null only while subscribed. Because register always clears it through unregister first,
     * register always builds a fresh observer.
     */
    private Observer<StatusCode> statusObserver;

    public static AuthManager getInstance() {
        return AuthInstanceHolder.instance;
    }

    /**
     * Holder class: the instance is created on first getInstance call, and class initialization
     * makes that creation thread-safe.
     */
    private static class AuthInstanceHolder {
        public static AuthManager instance = new AuthManager();
    }

    // status: 0 net broken, 1 kicked out, 2 forbidden, 3 auto login disabled
    final void dispatchStatus(int status) {
        Set<Object> listeners = ListenerRegistry.getInstance().getListeners();
        // With no registry set, the status is dropped.
        if (listeners == null) {
            return;
        }
        for (Object listener : listeners) {
            if (listener instanceof AuthStatusListener) {
                AuthStatusListener authStatusListener = (AuthStatusListener) listener;
                // Values outside 0 to 3 match no branch and reach no listener.
                if (status == 0) {
                    authStatusListener.onNetworkError();
                } else if (status == 1) {
                    authStatusListener.onKickout();
                } else if (status == 2) {
                    authStatusListener.onForbidden();
                } else if (status == 3) {
                    authStatusListener.onAutoLoginDisabled();
                }
            }
        }
    }

    public void register() {

        unregister();

        if (statusObserver == null) {
            statusObserver = new OnlineStatusObserver(this);
        }

        // 监听用户状态
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, true);
    }

    public void unregister() {
        if (statusObserver != null) {
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, false);
            statusObserver = null;
        }
    }
}
