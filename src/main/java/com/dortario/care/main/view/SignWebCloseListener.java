/*
 * Back interceptor that finishes SignWebActivity and returns true, so the back action counts as
 * handled.
 */
package com.dortario.care.main.view;

import app.webview.BackInterceptor;

class SignWebCloseListener implements BackInterceptor {
  final SignWebActivity activity;

  SignWebCloseListener(SignWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean intercept() {
    activity.finish();
    return true;
  }
}
