/*
 * Back interceptor that finishes CarViolationCheckActivity and returns true, so the back action
 * counts as handled.
 */
package com.dortario.care.main.view;

import app.webview.BackInterceptor;

class CarViolationCloseListener implements BackInterceptor {
  final CarViolationCheckActivity activity;

  CarViolationCloseListener(CarViolationCheckActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean intercept() {
    activity.finish();
    return true;
  }
}
