/*
 * When the page finishes loading, removes the title bar of SignWebActivity's webFragment, which
 * must be set by then.
 */
package com.dortario.care.main.view;

import app.webview.CompleteAction;

class SignWebPageLoadListener implements CompleteAction {
  final SignWebActivity activity;

  SignWebPageLoadListener(SignWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete() {
    activity.webFragment.removeTitleBar();
  }
}
