/*
 * Singleton that owns the four AV chat subscriptions: incoming call, callee acknowledgement,
 * remote hang-up and channel state. It relays what they report to listeners in the shared
 * ListenerRegistry. Each register method first unregisters the same kind, so at most one observer
 * of each kind is attached. The observer classes keep a reference back here and call the
 * package-private dispatch methods. Listeners are chosen by instanceof, so one object can get
 * several kinds of event.
 */
package app.call;

import app.chat.ListenerRegistry;
import app.util.Logger;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import java.util.Set;

public class CallEventDispatcher {

    private static class DispatcherInstanceHolder {
        public static CallEventDispatcher instance = new CallEventDispatcher();
    }

    public static CallEventDispatcher getInstance() {
        return DispatcherInstanceHolder.instance;
    }

    /**
     * Declared as the no-op base type; registerStateObserver fills it with a CallStateObserver.
     */
    DefaultAVChatStateObserver stateObserver;

    Observer<AVChatData> incomingCallObserver;

    Observer<AVChatCommonEvent> hangUpObserver;

    Observer<AVChatCalleeAckEvent> calleeAckObserver;

    /**
     * CalleeAckObserver sends 0 for agree, 1 for busy and 2 for reject. Any other value reaches no
     * listener.
     */
    final void dispatchCalleeAck(int state, String account) {
        Set<Object> listeners = ListenerRegistry.getInstance().getListeners();
        if (listeners == null) {
            return;
        }
        for (Object object : listeners) {
            if (object instanceof CallEventListener) {
                CallEventListener listener = (CallEventListener) object;
                if (state == 0) {
                    listener.onAgree(account);
                } else if (state == 1) {
                    listener.onBusy(account);
                } else if (state == 2) {
                    listener.onReject(account);
                }
            }
        }
    }


    /**
     * Called by RemoteHangupObserver after CallManager.hangUp has already run.
     */
    void dispatchHangUp(AVChatCommonEvent commonEvent) {
        Set<Object> listeners = ListenerRegistry.getInstance().getListeners();
        if (listeners == null) {
            return;
        }
        for (Object object : listeners) {
            if (object instanceof CommonEventListener) {
                CommonEventListener listener = (CommonEventListener) object;
                listener.onHangUp(commonEvent);
            }
        }
    }

    /**
     * Reached only for video calls that IncomingCallObserver has let through; CallManager already
     * holds this data as its current call.
     */
    void dispatchIncomingCall(AVChatData chatData) {

        Set<Object> listeners = ListenerRegistry.getInstance().getListeners();
        if (listeners == null) {
            return;
        }
        for (Object object : listeners) {
            if (object instanceof CallStateListener) {
                CallStateListener listener = (CallStateListener) object;
                listener.onIncomingCall(chatData);
            }
        }
    }

    /**
     * Called from CallStateObserver.onUserJoined with the joining account.
     */
    void dispatchUserJoined(String account) {
        Set<Object> listeners = ListenerRegistry.getInstance().getListeners();
        if (listeners == null) {
            return;
        }
        for (Object object : listeners) {
            if (object instanceof UserJoinedListener) {
                UserJoinedListener listener = (UserJoinedListener) object;
                listener.onUserJoined(account);
            }
        }
    }

    /**
     * Returns false as soon as one CallStateListener reports it is unavailable. A missing
     * registry, or no such listeners, gives true. For example, with two listeners where the second
     * returns false, the result is false.
     */
    final boolean allowsIncomingCall() {
        Set<Object> listeners = ListenerRegistry.getInstance().getListeners();
        if (listeners == null) {
            return true;
        }
        for (Object object : listeners) {
            if (object instanceof CallStateListener) {
                CallStateListener listener = (CallStateListener) object;
                if (!listener.isAvailable()) {
                    return false;
                }
            }
        }
        return true;
    }

    // 来电观察者
    public void registerIncomingCall() {

        // Removing the old subscription first means repeated registration never leaves two
        // observers attached. Since unregister nulls the field, a new observer is always created.
        unregisterIncomingCall();

        if (incomingCallObserver == null) {
            incomingCallObserver = new IncomingCallObserver(this);
        }
        AVChatManager.getInstance().observeIncomingCall(incomingCallObserver, true);
    }

    public void registerCalleeAck() {

        // CallStartCallback calls this after each outgoing call succeeds. CalleeAckObserver
        // removes it again on agree or reject.
        unregisterCalleeAck();

        if (calleeAckObserver == null) {
            calleeAckObserver = new CalleeAckObserver(this);
        }
        AVChatManager.getInstance().observeCalleeAckNotification(calleeAckObserver, true);
    }

    public void registerStateObserver() {
        Logger.logObject("avChatListener register avchat lsitener ");
        unregisterStateObserver();

        if (stateObserver == null) {
            stateObserver = new CallStateObserver(this);
        }
        AVChatManager.getInstance().observeAVChatState(stateObserver, true);
    }

    public void registerHangUp() {

        unregisterHangUp();

        if (hangUpObserver == null) {
            hangUpObserver = new RemoteHangupObserver(this);
        }

        AVChatManager.getInstance().observeHangUpNotification(hangUpObserver, true);
    }

    public void unregisterHangUp() {
        if (hangUpObserver != null) {
            AVChatManager.getInstance().observeHangUpNotification(hangUpObserver, false);
            // Nulling the field lets the next register tell that nothing is subscribed.
            hangUpObserver = null;
        }
    }

    public void unregisterIncomingCall() {
        if (incomingCallObserver != null) {
            AVChatManager.getInstance().observeIncomingCall(incomingCallObserver, false);
            incomingCallObserver = null;
        }
    }

    public void unregisterCalleeAck() {
        if (calleeAckObserver != null) {
            AVChatManager.getInstance().observeCalleeAckNotification(calleeAckObserver, false);
            calleeAckObserver = null;
        }
    }

    public void unregisterStateObserver() {
        if (stateObserver != null) {
            AVChatManager.getInstance().observeAVChatState(stateObserver, false);
            // Same pattern as the other unregister methods: unsubscribe, then clear the field.
            stateObserver = null;
        }
    }
}
