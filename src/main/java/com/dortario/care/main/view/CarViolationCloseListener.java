package com.dortario.care.main.view;

import app.webview.ReadyCheck;

class CarViolationCloseListener implements ReadyCheck {
  final CarViolationCheckActivity activity;

  CarViolationCloseListener(CarViolationCheckActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean isReady() {
    activity.finish();
    return true;
  }
}
