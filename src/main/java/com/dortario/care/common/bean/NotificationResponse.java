/*
 * Wraps a list of Notification entries. getList returns the stored list itself.
 */
package com.dortario.care.common.bean;

import java.util.ArrayList;

public class NotificationResponse {
    ArrayList<Notification> list;

    public ArrayList<Notification> getList() {
        return list;
    }
}
