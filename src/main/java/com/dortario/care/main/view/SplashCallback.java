/*
 * Picks the first real screen once the splash countdown completes. A stored access key leads to
 * MainActivity plus the post-login step; otherwise the user goes to LoginActivity. The splash
 * activity finishes in both cases, so back does not return to it.
 */
package com.dortario.care.main.view;

import android.content.Intent;

import app.countdown.Countdown;
import app.user.session.UserManager;
import com.dortario.care.usersystem.view.LoginActivity;

class SplashCallback implements Countdown.CountdownCallback {
  final SplashActivity activity;

  SplashCallback(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onTick(int remaining) {

  }

  /**
   * Empty, so a countdown error leads to no navigation at all.
   */
  @Override
  public void onError() {

  }

  @Override
  public void onComplete() {
    if (UserManager.getInstance().hasAccessKey()) {
      activity.startActivity(new Intent(activity, MainActivity.class));
      activity.runAfterLogin();
    } else {
      activity.startActivity(new Intent(activity, LoginActivity.class));
    }
    activity.finish();
  }
}
