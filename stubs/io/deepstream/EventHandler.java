// Stand-in for the deepstream Java client's EventHandler: a plain local replacement so the app runs here.
package io.deepstream;

import java.util.concurrent.CopyOnWriteArrayList;

/** Events of the store: an emitted event reaches, on the emitting thread, every subscriber of its name. */
public class EventHandler {
    private final DeepstreamFactory.Store store;

    EventHandler(DeepstreamFactory.Store store) {
        this.store = store;
    }

    private java.util.List<EventListener> subscribers(String eventName) {
        synchronized (store) {
            java.util.List<EventListener> listeners = store.subscribers.get(eventName);
            if (listeners == null) {
                listeners = new CopyOnWriteArrayList<>();
                store.subscribers.put(eventName, listeners);
            }
            return listeners;
        }
    }

    public void subscribe(String eventName, EventListener listener) {
        subscribers(eventName).add(listener);
    }

    public void unsubscribe(String eventName, EventListener listener) {
        subscribers(eventName).remove(listener);
    }

    public void emit(String eventName, Object data) {
        for (EventListener listener : subscribers(eventName)) {
            listener.onEvent(eventName, data);
        }
    }
}
