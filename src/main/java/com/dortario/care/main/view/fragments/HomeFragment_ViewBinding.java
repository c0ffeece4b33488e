/*
 * Connects HomeFragment's view fields to the inflated layout and routes taps on six views to
 * listeners. The constructor looks up each view by id and casts it to the field's type. For the
 * clickable views, it also keeps the view and attaches a listener that holds both this binding and
 * the fragment. unbind reverses this by clearing the fragment's fields and detaching each
 * listener. A second call to unbind throws, because the target was cleared by the first.
 */
package com.dortario.care.main.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.dortario.care.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound. unbind sets it to null, and that null is what marks the
   * binding as already cleared.
   */
  private HomeFragment target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View messageIconView;
  private View phoneIconView;
  private View checkViolationView;
  private View estimatePriceView;
  private View buyInsuranceView;
  private View signScanView;

  /**
   * Must run on the UI thread. Each lookup requires the view to exist with the expected type, and
   * the quoted text names the field and handler in the error raised when it does not.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: the view is found once, cast for the field,
    // stored for unbind, and then given its listener.
    View view;
    target.carImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'carImg'", AppCompatImageView.class);
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'carNumber'", AppCompatTextView.class);
    target.carModel = Utils.findRequiredViewAsType(source, R.id.car_model, "field 'carModel'", AppCompatTextView.class);
    target.carNumberMileage = Utils.findRequiredViewAsType(source, R.id.car_number_mileage, "field 'carNumberMileage'", AppCompatTextView.class);
    target.carInsurance = Utils.findRequiredViewAsType(source, R.id.car_insurance, "field 'carInsurance'", AppCompatTextView.class);
    target.carCheck = Utils.findRequiredViewAsType(source, R.id.car_check, "field 'carCheck'", AppCompatTextView.class);
    target.contractCode = Utils.findRequiredViewAsType(source, R.id.contract_code, "field 'contractCode'", AppCompatTextView.class);
    target.userPortrait = Utils.findRequiredViewAsType(source, R.id.user_portrait, "field 'userPortrait'", AppCompatImageView.class);
    target.customermanagerName = Utils.findRequiredViewAsType(source, R.id.customermanager_name, "field 'customermanagerName'", AppCompatTextView.class);
    target.customermanagerIdentify = Utils.findRequiredViewAsType(source, R.id.customermanager_identify, "field 'customermanagerIdentify'", AppCompatTextView.class);
    // Each click listener receives both this binding and the fragment.
    view = Utils.findRequiredView(source, R.id.message_icon, "field 'messageIcon' and method 'onViewClicked'");
    target.messageIcon = Utils.castView(view, R.id.message_icon, "field 'messageIcon'", AppCompatImageView.class);
    messageIconView = view;
    view.setOnClickListener(new MessageIconClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.phone_icon, "field 'phoneIcon' and method 'onViewClicked'");
    target.phoneIcon = Utils.castView(view, R.id.phone_icon, "field 'phoneIcon'", AppCompatImageView.class);
    phoneIconView = view;
    view.setOnClickListener(new PhoneIconClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.check_violation, "field 'checkViolation' and method 'onViewClicked'");
    target.checkViolation = Utils.castView(view, R.id.check_violation, "field 'checkViolation'", AppCompatTextView.class);
    checkViolationView = view;
    view.setOnClickListener(new CheckViolationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.estimate_price, "field 'estimatePrice' and method 'onViewClicked'");
    target.estimatePrice = Utils.castView(view, R.id.estimate_price, "field 'estimatePrice'", AppCompatTextView.class);
    estimatePriceView = view;
    view.setOnClickListener(new EstimatePriceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.buy_insurance, "field 'buyInsurance' and method 'onViewClicked'");
    target.buyInsurance = Utils.castView(view, R.id.buy_insurance, "field 'buyInsurance'", AppCompatTextView.class);
    buyInsuranceView = view;
    view.setOnClickListener(new BuyInsuranceClickListener(this, target));
    target.notificationLogo = Utils.findRequiredViewAsType(source, R.id.notification_logo, "field 'notificationLogo'", AppCompatImageView.class);
    target.homeNotification = Utils.findRequiredViewAsType(source, R.id.home_notification, "field 'homeNotification'", SimpleMarqueeView.class);
    view = Utils.findRequiredView(source, R.id.sign_scan, "field 'signScan' and method 'onViewClicked'");
    target.signScan = Utils.castView(view, R.id.sign_scan, "field 'signScan'", AppCompatImageView.class);
    signScanView = view;
    view.setOnClickListener(new SignScanClickListener(this, target));
  }

  /**
   * The order matters. target is read and cleared first, so a repeated call fails the null check.
   * Then every fragment field is nulled, and finally each kept view loses its listener and is
   * dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carImg = null;
    target.carNumber = null;
    target.carModel = null;
    target.carNumberMileage = null;
    target.carInsurance = null;
    target.carCheck = null;
    target.contractCode = null;
    target.userPortrait = null;
    target.customermanagerName = null;
    target.customermanagerIdentify = null;
    target.messageIcon = null;
    target.phoneIcon = null;
    target.checkViolation = null;
    target.estimatePrice = null;
    target.buyInsurance = null;
    target.notificationLogo = null;
    target.homeNotification = null;
    target.signScan = null;

    // Setting the listener to null removes the view's reference to a listener that holds the
    // binding and the fragment.
    messageIconView.setOnClickListener(null);
    messageIconView = null;
    phoneIconView.setOnClickListener(null);
    phoneIconView = null;
    checkViolationView.setOnClickListener(null);
    checkViolationView = null;
    estimatePriceView.setOnClickListener(null);
    estimatePriceView = null;
    buyInsuranceView.setOnClickListener(null);
    buyInsuranceView = null;
    signScanView.setOnClickListener(null);
    signScanView = null;
  }
}
