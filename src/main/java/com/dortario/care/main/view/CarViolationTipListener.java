/*
 * Runs after a page load in CarViolationCheckActivity's WebFragment and injects script that hides
 * every element with class bottom-tip on the loaded page.
 */
package com.dortario.care.main.view;

import app.webview.CompleteAction;

class CarViolationTipListener implements CompleteAction {
  final CarViolationCheckActivity activity;

  CarViolationTipListener(CarViolationCheckActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete() {
    // The function is defined by this first call and run by the second, so the order matters; the
    // jQuery-style $ call works only if the loaded page provides $.
    activity.webFragment.evaluateJs(
        "function clean(){" + "$('.bottom-tip').css('display','none');" +
            "}");
    activity.webFragment.evaluateJs("clean()");
  }
}
