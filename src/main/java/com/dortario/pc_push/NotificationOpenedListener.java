package com.dortario.pc_push;

/**
 * Callback that PushManager runs with the extra payload of an opened notification.
 */
public interface NotificationOpenedListener {
    void onNotificationOpened(String message);
}
