/*
 * Binds MineFragment's view fields by id from the inflated layout and attaches click listeners to
 * the about, help and logout views. The required-view lookups fail at bind time on a missing id or
 * wrong view type, with a message naming the field. The three clickable views are kept here so
 * unbind can detach their listeners. unbind also nulls every view field on the fragment and can
 * run only once.
 */
package com.dortario.care.main.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortario.care.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View viewAboutusInfo;

  private View viewProblemInfo;

  private View viewLogoutBtn;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found once, cast into the fragment field,
    // kept for unbind, and given its listener.
    View view;
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", AppCompatTextView.class);
    target.userMobile = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'userMobile'", AppCompatTextView.class);
    target.idcardValue = Utils.findRequiredViewAsType(source, R.id.idcard_value, "field 'idcardValue'", AppCompatTextView.class);
    target.contactaddressValue = Utils.findRequiredViewAsType(source, R.id.contactaddress_value, "field 'contactaddressValue'", AppCompatTextView.class);
    target.loanValue = Utils.findRequiredViewAsType(source, R.id.loan_value, "field 'loanValue'", AppCompatTextView.class);
    target.payPlanLayout = Utils.findRequiredViewAsType(source, R.id.pay_plan_layout, "field 'payPlanLayout'", LinearLayout.class);
    target.payplanValue = Utils.findRequiredViewAsType(source, R.id.payplan_value, "field 'payplanValue'", AppCompatTextView.class);
    target.payValue = Utils.findRequiredViewAsType(source, R.id.pay_value, "field 'payValue'", AppCompatTextView.class);
    target.userPortrait = Utils.findRequiredViewAsType(source, R.id.user_portrait, "field 'userPortrait'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.aboutus_info, "field 'aboutusInfo' and method 'onViewClicked'");
    target.aboutusInfo = Utils.castView(view, R.id.aboutus_info, "field 'aboutusInfo'", LinearLayout.class);
    viewAboutusInfo = view;
    view.setOnClickListener(new AboutUsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.problem_info, "field 'problemInfo' and method 'onViewClicked'");
    target.problemInfo = Utils.castView(view, R.id.problem_info, "field 'problemInfo'", LinearLayout.class);
    viewProblemInfo = view;
    view.setOnClickListener(new ProblemInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.logout_btn, "field 'logoutBtn' and method 'onViewClicked'");
    target.logoutBtn = Utils.castView(view, R.id.logout_btn, "field 'logoutBtn'", Button.class);
    viewLogoutBtn = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Because target is cleared first, a second unbind fails with this exception instead of
    // repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNickname = null;
    target.userMobile = null;
    target.idcardValue = null;
    target.contactaddressValue = null;
    target.loanValue = null;
    target.payPlanLayout = null;
    target.payplanValue = null;
    target.payValue = null;
    target.userPortrait = null;
    target.aboutusInfo = null;
    target.problemInfo = null;
    target.logoutBtn = null;

    // Detaching the listeners means clicks on these views no longer reach the fragment after
    // unbind.
    viewAboutusInfo.setOnClickListener(null);
    viewAboutusInfo = null;
    viewProblemInfo.setOnClickListener(null);
    viewProblemInfo = null;
    viewLogoutBtn.setOnClickListener(null);
    viewLogoutBtn = null;
  }
}
