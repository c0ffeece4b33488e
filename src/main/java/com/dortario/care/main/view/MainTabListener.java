/*
 * Reloads tab content when the user switches pages in MainActivity. Selecting page 0 refetches
 * loan info and notifications through the presenter, and selecting page 1 refreshes the interview
 * list. Reselecting the current tab or leaving a tab triggers nothing.
 */
package com.dortario.care.main.view;

import android.support.design.widget.TabLayout;

class MainTabListener implements TabLayout.OnTabSelectedListener {
  final MainActivity activity;

  MainTabListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
  int position = tab.getPosition();
  if (position == 0 && activity.presenter != null) {
    activity.presenter.loadLoanInfo();
    activity.presenter.loadNotifications();
  }
  if (position == 1) {
    activity.refreshFragment(1);
  }

  }
}
