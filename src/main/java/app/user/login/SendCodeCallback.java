/*
 * Handles the verification-code request for LoginPresenter: success calls the view's
 * resetVerificationCode, and failure changes nothing.
 */
package app.user.login;

import app.common.ResultCallback;
import net.jalvovia.error.ApiException;

class SendCodeCallback implements ResultCallback {
    final LoginPresenter presenter;

    SendCodeCallback(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override
    public void onSuccess(Object result) {
        presenter.view.resetVerificationCode();
    }

    @Override
    public void onFailure(ApiException failException) {

    }
}
