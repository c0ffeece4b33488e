package com.dortario.care.main.view;

import app.webview.ReadyCheck;

class SignWebCloseListener implements ReadyCheck {
  final SignWebActivity activity;

  SignWebCloseListener(SignWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean isReady() {
    activity.finish();
    return true;
  }
}
