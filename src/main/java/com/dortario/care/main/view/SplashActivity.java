/*
 * Splash screen that starts a countdown of 2 on launch and lets SplashCallback choose the next
 * screen when it ends. The returned Subscriber is kept so that onDestroy can unsubscribe it.
 */
package com.dortario.care.main.view;

import android.os.Bundle;

import com.dortario.care.R;

import rx.Subscriber;
import app.countdown.Countdown;
import ui.BaseActivity;
import app.user.login.LoginPresenter;

public class SplashActivity extends BaseActivity {

  Subscriber timer = null;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_splash;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    startTimer();
  }

  private void startTimer() {
    timer = Countdown.startCountdown(2, new SplashCallback(this));
  }

  /**
   * SplashCallback calls this only after it has started MainActivity for a user who has an access
   * key.
   */
  final void runAfterLogin() {
    LoginPresenter loginPresenter = new LoginPresenter();
    loginPresenter.onLoginComplete();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unsubscribing ends the countdown subscription if the screen goes away before the countdown
    // finishes.
    if (timer != null) {
      timer.unsubscribe();
    }
  }
}
