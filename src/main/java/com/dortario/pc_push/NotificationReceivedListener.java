package com.dortario.pc_push;

/**
 * Callback that PushManager runs with the extra payload of each received notification.
 */
public interface NotificationReceivedListener {
    void onNotificationReceived(String message);
}
