/*
 * Opens the notification at the clicked marquee position through the home fragment, and ignores
 * clicks while the fragment's notification list is null or empty.
 */
package com.dortario.care.main.view.fragments;

import android.view.View;

import com.dortario.care.common.bean.Notification;

import app.util.Logger;

class NotificationClickListener implements com.gongwen.marqueen.util.OnItemClickListener {
  final HomeFragment fragment;

  NotificationClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClickListener(View view, Object data, int position) {
    Logger.logObject("click position:" + position);

    if (fragment.notifications == null || fragment.notifications.size() <= 0) {
      return;
    }
    Notification notification = fragment.notifications.get(position);

    fragment.openNotification(notification);
  }
}
