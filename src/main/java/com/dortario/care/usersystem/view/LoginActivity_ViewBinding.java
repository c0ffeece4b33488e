/*
 * Binding class that looks up the login screen's four views in a source view, assigns them to the
 * activity's fields, and clears them again in unbind. Each required lookup throws when no view
 * with that id is present.
 */
package com.dortario.care.usersystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortario.care.R;
import com.dortario.care.common.widget.VerificationCodeTextView;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity activity;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity activity, View source) {
        // The activity reference is kept so unbind can null the same fields later.
        this.activity = activity;
        activity.phoneNumberEdittext = Utils.findRequiredViewAsType(source, R.id.phone_number_edittext, "field 'phoneNumberEdittext'", EditText.class);
        activity.verifyCodeEdittext = Utils.findRequiredViewAsType(source, R.id.verify_code_edittext, "field 'verifyCodeEdittext'", EditText.class);
        activity.verificationcodeView = Utils.findRequiredViewAsType(source, R.id.verificationcode_view, "field 'verificationcodeView'", VerificationCodeTextView.class);
        activity.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity activity = this.activity;
        // A second unbind throws instead of repeating the cleanup, because the first call nulls
        // the activity reference.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.phoneNumberEdittext = null;
            activity.verifyCodeEdittext = null;
            activity.verificationcodeView = null;
            activity.loginBtn = null;
        }
    }
}
