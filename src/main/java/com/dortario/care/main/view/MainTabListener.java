package com.dortario.care.main.view;

import android.support.design.widget.TabLayout;

class MainTabListener implements TabLayout.b_2 {
  final MainActivity activity;

  MainTabListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(TabLayout.Tab tab) {

  }

  @Override
  public void b(TabLayout.Tab tab) {

  }

  @Override
  public void c(TabLayout.Tab tab) {
  int position = tab.c();
  if (position == 0 && activity.presenter != null) {
    activity.presenter.loadLoanInfo();
    activity.presenter.loadNotifications();
  }
  if (position == 1) {
    activity.refreshFragment(1);
  }

  }
}
