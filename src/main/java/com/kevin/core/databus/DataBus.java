/*
 * Process-wide reflective event bus. register keeps a list of objects, and post scans each
 * object's public methods on every call. Matching handlers are invoked synchronously on the
 * posting thread.
 */
package com.kevin.core.databus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Posts an object to every registered object's @RegisterBus methods whose single parameter type
 * accepts it.
 */
public class DataBus {
    private static class SingletonHolder {
        private static final DataBus INSTANCE = new DataBus();
    }

    public static DataBus getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private final List<Object> subscribers = new ArrayList<>();

    public synchronized void register(Object subscriber) {
        // contains uses equals, so an object equal to one already registered is skipped rather
        // than called twice per post.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object data) {
        List<Object> targets;
        synchronized (this) {
            // Copying under the lock lets handlers register or unregister during delivery, and
            // keeps them from running while the lock is held.
            targets = new ArrayList<>(subscribers);
        }
        for (Object subscriber : targets) {
            // getMethods lists public methods only, inherited ones included, so a non-public
            // handler is never called.
            for (Method method : subscriber.getClass().getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                // isInstance is false for null, so posting null reaches nobody; a handler taking
                // Object receives every post.
                if (method.isAnnotationPresent(RegisterBus.class) && types.length == 1
                        && types[0].isInstance(data)) {
                    try {
                        method.invoke(subscriber, data);
                    } catch (Exception e) {
                        // A handler that throws is logged, and the remaining handlers still run.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
