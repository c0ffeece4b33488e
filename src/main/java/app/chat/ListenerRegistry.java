/*
 * Keeps one shared set of listeners of six interface types, filled and emptied through typed add
 * and remove overloads; readers such as ChatManager.notifyListeners walk getListeners and pick
 * their type with instanceof.
 */
package app.chat;

import app.auth.AuthStatusListener;
import app.auth.SessionListener;
import app.call.CallEventListener;
import app.call.CallStateListener;
import app.call.CommonEventListener;
import app.call.UserJoinedListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerRegistry {
    /**
     * A copy-on-write set: iteration runs over a snapshot, so a listener may add or remove
     * listeners while being notified, and adding an instance already present keeps one copy.
     */
    private Set<Object> listeners = new CopyOnWriteArraySet();

    private static class ListenerRegistryHolder {
        public static ListenerRegistry INSTANCE = new ListenerRegistry();

        private ListenerRegistryHolder() {
        }
    }

    public static ListenerRegistry getInstance() {
        return ListenerRegistryHolder.INSTANCE;
    }

    /**
     * Single set calls need no outside lock; synchronized here only serializes adds and removes
     * with one another.
     */
    public synchronized void addListener(AuthStatusListener authStatusListener) {
        this.listeners.add(authStatusListener);
    }

    public synchronized void addListener(SessionListener sessionListener) {
        this.listeners.add(sessionListener);
    }

    public synchronized void addListener(CallStateListener callStateListener) {
        this.listeners.add(callStateListener);
    }

    public synchronized void addListener(CommonEventListener commonEventListener) {
        this.listeners.add(commonEventListener);
    }

    public synchronized void addListener(CallEventListener callEventListener) {
        this.listeners.add(callEventListener);
    }

    public synchronized void addListener(UserJoinedListener userJoinedListener) {
        this.listeners.add(userJoinedListener);
    }

    /**
     * Returns the live set itself without taking the lock; the set's own snapshot iteration keeps
     * readers consistent.
     */
    public Set<Object> getListeners() {
        return this.listeners;
    }

    /**
     * Removing a listener that is not present leaves the set unchanged.
     */
    public synchronized void removeListener(AuthStatusListener authStatusListener) {
        this.listeners.remove(authStatusListener);
    }

    public synchronized void removeListener(SessionListener sessionListener) {
        this.listeners.remove(sessionListener);
    }

    public synchronized void removeListener(CallStateListener callStateListener) {
        this.listeners.remove(callStateListener);
    }

    public synchronized void removeListener(CommonEventListener commonEventListener) {
        this.listeners.remove(commonEventListener);
    }

    public synchronized void removeListener(CallEventListener callEventListener) {
        this.listeners.remove(callEventListener);
    }

    public synchronized void removeListener(UserJoinedListener userJoinedListener) {
        this.listeners.remove(userJoinedListener);
    }
}
