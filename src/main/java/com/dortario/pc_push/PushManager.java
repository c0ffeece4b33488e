/*
 * A lazily created singleton that holds listener objects and passes notification payloads from
 * MessageReceiver on to them. Each notify method calls only the listeners that implement the
 * matching interface, so one object implementing both interfaces gets both kinds. The static
 * methods pass their arguments unchanged to the JPushInterface calls of the same name for tags,
 * alias and mobile number.
 */
package com.dortario.pc_push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class PushManager {
    private static volatile PushManager instance;
    /**
     * A copy-on-write set lets the notify methods iterate without locking while listeners are
     * added. Adding the same object twice keeps a single entry.
     */
    private Set<Object> listeners = new CopyOnWriteArraySet<Object>();

    private PushManager() {
    }

    /**
     * The method lock alone makes creation happen once. The inner check repeats that guarantee
     * under a class lock.
     */
    public static synchronized PushManager getInstance() {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    public static void cleanTags(Context context, int sequence) {
        JPushInterface.cleanTags(context, sequence);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.setAlias(context, sequence, alias);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.setTags(context, sequence, tags);
    }

    public static void deleteAlias(Context context, int sequence) {
        JPushInterface.deleteAlias(context, sequence);
    }

    public static void setMobileNumber(Context context, int sequence, String mobileNumber) {
        JPushInterface.setMobileNumber(context, sequence, mobileNumber);
    }

    public synchronized void addListener(Object listener) {
        listeners.add(listener);
    }

    /**
     * The iterator walks a snapshot, so a listener added during delivery gets only later messages.
     */
    public void notifyOpened(String message) {
        Iterator iter = listeners.iterator();
        while (iter.hasNext()) {
            Object listener = iter.next();
            if (listener instanceof NotificationOpenedListener)
                ((NotificationOpenedListener) listener).onNotificationOpened(message);
        }
    }

    public void notifyReceived(String message) {
        Iterator iter = listeners.iterator();
        while (iter.hasNext()) {
            Object listener = iter.next();
            if (listener instanceof NotificationReceivedListener)
                ((NotificationReceivedListener) listener).onNotificationReceived(message);
        }
    }

}
