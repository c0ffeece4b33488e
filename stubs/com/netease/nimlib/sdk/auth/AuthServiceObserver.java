// Stand-in for the NetEase NIM SDK's AuthServiceObserver: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AuthServiceObserver {
    private static final List<Observer<StatusCode>> ONLINE_STATUS_OBSERVERS = new CopyOnWriteArrayList<>();

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        if (register) {
            ONLINE_STATUS_OBSERVERS.add(observer);
        } else {
            ONLINE_STATUS_OBSERVERS.remove(observer);
        }
    }

    /** The stand-in's hook for runs and tests: the registered observers, to deliver an online status to. */
    public static List<Observer<StatusCode>> getOnlineStatusObservers() {
        return ONLINE_STATUS_OBSERVERS;
    }
}
