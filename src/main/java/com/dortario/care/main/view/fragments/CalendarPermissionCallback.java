/*
 * Once calendar read and write access is granted, schedules a calendar sync for whatever
 * interviews the list fragment holds at that moment.
 */
package com.dortario.care.main.view.fragments;

import app.cache.session.CalendarHelper;
import app.permission.SuccessListener;

class CalendarPermissionCallback implements SuccessListener {
  final InterviewListFragment fragment;

  CalendarPermissionCallback(InterviewListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess() {
    CalendarHelper.scheduleCalendarSync(fragment.interviews);
  }
}
