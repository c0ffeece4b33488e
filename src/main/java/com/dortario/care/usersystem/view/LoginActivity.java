/*
 * Login screen that checks the phone number and verification code typed by the user and hands them
 * to LoginPresenter, which is given this activity as its LoginView. The verification code view
 * calls onRequestCode when a code is requested, and after the phone is validated the presenter's
 * sendCode runs; resetVerificationCode starts the code view's countdown. On login success the
 * activity opens MainActivity and finishes itself.
 */
package com.dortario.care.usersystem.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.widget.EditText;

import app.user.login.LoginPresenter;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dortario.care.R;
import com.dortario.care.common.widget.VerificationCodeTextView;
import com.dortario.care.main.view.MainActivity;

import ui.BaseActivity;

public class LoginActivity extends BaseActivity implements VerificationCodeTextView.VerificationCodeListener, LoginView {

    @BindView(R.id.phone_number_edittext)
    EditText phoneNumberEdittext;
    @BindView(R.id.verify_code_edittext)
    EditText verifyCodeEdittext;
    @BindView(R.id.verificationcode_view)
    VerificationCodeTextView verificationcodeView;
    @BindView(R.id.login_btn)
    AppCompatButton loginBtn;
    LoginPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Views must be bound before the setup below touches verificationcodeView and loginBtn.
        ButterKnife.bind(this);
        presenter = new LoginPresenter(this);
        verificationcodeView.setVerficationCodeListener(this);

        loginBtn.setOnClickListener(new LoginButtonClickListener(this));
    }

    /**
     * Validation stops at the first failing check, showing a toast and returning without calling
     * the presenter; a phone passes only when non-empty and exactly 11 characters long, so a
     * 10-digit entry is rejected.
     */
    final void checkAndLogin() {
        String phone = phoneNumberEdittext.getText().toString();
        String code = verifyCodeEdittext.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(getApplicationContext(), "\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
            return;
        }

        if (phone.length() != 11) {
            ToastUtils.showToast(getApplicationContext(), "\u624b\u673a\u53f7\u7801\u683c\u5f0f\u4e0d\u6b63\u786e");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(getApplicationContext(), "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
            return;
        }

        presenter.login(phone, code);
    }

    @Override
    public void onLoginSuccess() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen, so Back from MainActivity does not return here.
        finish();
    }

    @Override
    public void resetVerificationCode() {
        verificationcodeView.startCountdown();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onRequestCode() {
        String phone = phoneNumberEdittext.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(getApplicationContext(), "\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
            return;
        }

        if (phone.length() != 11) {
            ToastUtils.showToast(getApplicationContext(), "\u624b\u673a\u53f7\u7801\u683c\u5f0f\u4e0d\u6b63\u786e");
            return;
        }

        presenter.sendCode(phone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep running after the activity is destroyed.
        verificationcodeView.stopCountdown();
    }


}
