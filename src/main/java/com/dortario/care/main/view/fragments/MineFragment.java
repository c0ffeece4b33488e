/*
 * Shows the signed-in user's profile and loan summary and handles the about, help and logout rows.
 * User details are read from UserManager in initView, and again whenever the data bus delivers a
 * user while the fragment is registered. Loan details may arrive before the views are bound, so
 * showLoanInfo stores the object and checks views for null, and initView replays it once the views
 * exist. Bus registration in initView is paired with unregistration in onDestroyView.
 */
package com.dortario.care.main.view.fragments;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import butterknife.BindView;
import butterknife.OnClick;

import com.kevin.core.databus.RegisterBus;
import com.dortario.care.R;
import com.dortario.care.common.bean.LXUser;
import com.dortario.care.common.bean.LoanInfo;
import com.dortario.pc_common.base.WebActivity;

import app.user.session.UserManager;
import app.cache.session.PhoneMasker;
import ui.BaseFragment;
import app.common.base.util.AppInfo;
import app.util.Logger;

public class MineFragment extends BaseFragment {

    @BindView(R.id.user_nickname)
    AppCompatTextView userNickname;
    @BindView(R.id.user_mobile)
    AppCompatTextView userMobile;
    @BindView(R.id.idcard_value)
    AppCompatTextView idcardValue;
    @BindView(R.id.contactaddress_value)
    AppCompatTextView contactaddressValue;
    @BindView(R.id.loan_value)
    AppCompatTextView loanValue;
    @BindView(R.id.pay_plan_layout)
    LinearLayout payPlanLayout;
    @BindView(R.id.payplan_value)
    AppCompatTextView payplanValue;
    @BindView(R.id.pay_value)
    AppCompatTextView payValue;
    @BindView(R.id.user_portrait)
    ImageView userPortrait;
    @BindView(R.id.aboutus_info)
    LinearLayout aboutusInfo;
    @BindView(R.id.problem_info)
    LinearLayout problemInfo;
    @BindView(R.id.logout_btn)
    Button logoutBtn;

    boolean initialized = false;
    LoanInfo loanInfo = null;

    /**
     * Three fixed numbers count as test accounts, and the help row stays hidden for them.
     */
    private boolean isTestAccount(String mobile) {
        if ("13800000000".equals(mobile) || "13813800000".equals(mobile) || "13900000000".equals(mobile)) {
            return true;
        }
        return false;
    }

    private void showLogoutDialog() {
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
        dialog.title(R.string.hint);
        dialog.content(R.string.sure_to_logout);
        dialog.positiveText(R.string.ensure);
        dialog.negativeText(R.string.cancel);
        dialog.negativeColorRes(R.color.descpt_textcolor);
        // Only the positive button has a handler here, through LogoutConfirmListener.
        dialog.onPositive(new LogoutConfirmListener(this));
        dialog.build().show();
    }

    private void openAboutUs() {
        String versionName = AppInfo.getVersionName(getActivity());
        // The bundled page gets the app version as a query parameter prefixed with v.
        String aboutusUrl = "file:///android_asset/h5/aboutus/aboutus.html?version=v" + versionName;

        WebActivity.startWithOptions(getActivity(), aboutusUrl,
                getString(R.string.about_us), true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    public void refreshUserInfo() {
        LXUser user = UserManager.getInstance().getUser();
        // With no user, nothing changes. The mobile text is only overwritten when non-empty, so an
        // earlier value stays.
        if (user != null) {
            if (!TextUtils.isEmpty(user.getMobilePhone())) {
                userMobile.setText(user.getMobilePhone());
            }
            userNickname.setText(user.getDisplayName());
            // The id number is passed through the phone masker before display.
            String idNumber = PhoneMasker.maskPhone(user.getIdNumber());
            idcardValue.setText(idNumber);
            contactaddressValue.setText(user.getLiveAddress());

            String sex = user.getSex();
            // Any sex value other than exactly Boy, null included, gets the female portrait.
            if ("Boy".equals(sex)) {
                userPortrait.setImageResource(R.mipmap.user_portrait_male);
            } else {
                userPortrait.setImageResource(R.mipmap.user_portrait_female);
            }
        }
    }

    public void showLoanInfo(LoanInfo loanInfo) {
        // Stored first so initView can replay it when this runs before the view is bound and the
        // view fields are still null.
        this.loanInfo = loanInfo;
        if (loanValue != null) {
            loanValue.setText("￥" + loanInfo.getPrincipalAmount() + "元");
        }
        if (payValue != null) {
            payValue.setText(loanInfo.getRepayStatus());
        }
        // Both optional rows are hidden first and shown again only when their conditions hold, so
        // a later call with different data does not leave a stale row visible.
        if (payPlanLayout != null) {
            payPlanLayout.setVisibility(View.GONE);
        }
        if (problemInfo != null) {
            problemInfo.setVisibility(View.GONE);
        }

        if (payplanValue != null) {
            if (loanInfo.isRepayAmountDisplay()) {
                payPlanLayout.setVisibility(View.VISIBLE);
                String payAmount = "￥" + loanInfo.getRepayAmount() + " 元";
                // The overdue part is appended only when the amount is positive; with 0 the text
                // is just the repay amount.
                if (loanInfo.getRepayOverdueAmount() > 0) {
                    payAmount += "（包含逾期金额" + loanInfo.getRepayOverdueAmount() + "元）";
                }

                payplanValue.setText(payAmount);
            }
        }

        if (problemInfo != null && aboutusInfo != null) {
            String mobile = UserManager.getInstance().getMobile();
            if (!TextUtils.isEmpty(mobile) && !isTestAccount(mobile) && !TextUtils.isEmpty(loanInfo.getFaq())) {
                // The help row appears only for a known mobile that is not a test account and loan
                // data with a help link. When it appears, the about row's top margin is set to 0.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) aboutusInfo.getLayoutParams();
                layoutParams.topMargin = 0;
                problemInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.aboutus_info, R.id.problem_info, R.id.logout_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.aboutus_info:
                openAboutUs();
                break;
            case R.id.problem_info:
                // The help link comes from the loan data, so until that arrives this click does
                // nothing.
                if (loanInfo != null) {
                    WebActivity.startWithOptions(getActivity(), loanInfo.getFaq(), "", true);
                }
                break;
            case R.id.logout_btn:
                showLogoutDialog();
                break;
        }
    }

    @RegisterBus
    public void onGetUserInfo(LXUser user) {
        refreshUserInfo();
    }

    @Override
    protected void initView(View view) {
        // Replays loan data received before the view existed.
        initialized = true;
        refreshUserInfo();
        if (this.loanInfo != null) {
            showLoanInfo(loanInfo);
        }

        com.kevin.core.databus.DataBus.getInstance().register(this);
        Logger.logObject("test loaninfo init");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops bus deliveries into views that are about to be torn down.
        com.kevin.core.databus.DataBus.getInstance().unregister(this);
    }
}
