package com.dortario.care.main.view;

import app.webview.CompleteAction;

class SignWebRefreshListener implements CompleteAction {
  final SignWebActivity activity;

  SignWebRefreshListener(SignWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete() {
    activity.webFragment.removeTitleBar();
  }
}
