package com.dortario.care.main.view.fragments;

import app.countdown.Countdown;

/**
 * onTick redraws the button; onError and onComplete both stop the countdown, which drops its
 * timer.
 */
class CountdownListener implements Countdown.TimerCallback {
  final InterviewCountdown countdown;

  CountdownListener(InterviewCountdown countdown) {
    this.countdown = countdown;
  }

  @Override
  public void onTick() {
    countdown.refresh();
  }

  @Override
  public void onError() {
    countdown.stop();
  }

  @Override
  public void onComplete() {
    countdown.stop();
  }
}
