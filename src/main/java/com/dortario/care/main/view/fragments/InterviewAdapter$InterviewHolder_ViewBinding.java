/*
 * Fills an InterviewHolder's six view fields from its row view by id, and clears them again on
 * unbind. A second unbind throws, because the first one nulls the target reference.
 */
package com.dortario.care.main.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortario.care.R;

public class InterviewAdapter$InterviewHolder_ViewBinding implements Unbinder {
  private InterviewAdapter.InterviewHolder target;

  /**
   * Each lookup requires the view to exist with the expected type, and the quoted text names the
   * field in the resulting error.
   */
  @UiThread
  public InterviewAdapter$InterviewHolder_ViewBinding(InterviewAdapter.InterviewHolder target,
      View source) {
    this.target = target;

    target.carModel = Utils.findRequiredViewAsType(source, R.id.car_model, "field 'carModel'", TextView.class);
    target.carNumberMiles = Utils.findRequiredViewAsType(source, R.id.car_number_miles, "field 'carNumberMiles'", TextView.class);
    target.applyAmountVaule = Utils.findRequiredViewAsType(source, R.id.apply_amount_vaule, "field 'applyAmountVaule'", TextView.class);
    target.interviewDateValue = Utils.findRequiredViewAsType(source, R.id.interview_date_value, "field 'interviewDateValue'", TextView.class);
    target.interviewRemarksValue = Utils.findRequiredViewAsType(source, R.id.interview_remarks_value, "field 'interviewRemarksValue'", TextView.class);
    target.interviewBtn = Utils.findRequiredViewAsType(source, R.id.interview_btn, "field 'interviewBtn'", Button.class);
  }

  /**
   * target is cleared before the fields, so a repeated call is caught by the null check instead of
   * running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    InterviewAdapter.InterviewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carModel = null;
    target.carNumberMiles = null;
    target.applyAmountVaule = null;
    target.interviewDateValue = null;
    target.interviewRemarksValue = null;
    target.interviewBtn = null;
  }
}
