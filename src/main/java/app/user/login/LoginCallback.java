/*
 * Receives the login response for LoginPresenter; success tells the view, stores the user,
 * registers push and refreshes the video account.
 */
package app.user.login;

import app.cache.session.PushRegistrar;
import app.common.ResultCallback;
import app.user.session.UserManager;
import net.jalvovia.error.ApiException;

import com.dortario.care.common.bean.LXUser;

/**
 * Handles login results for LoginPresenter. Its success steps depend on their order.
 */
class LoginCallback implements ResultCallback {
    final LoginPresenter presenter;

    /**
     * The presenter supplies both the view and the updateVideoAccount call used below.
     */
    LoginCallback(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override
    public void onSuccess(Object result) {
        // The view is told before the user is saved, so anything it reads from UserManager right
        // away still sees the previous user.
        presenter.view.onLoginSuccess();
        // The result must be an LXUser; any other type throws ClassCastException here, after the
        // view was already told of success.
        UserManager.getInstance().saveUser((LXUser) result);
        // Push registration uses the response object directly, not the stored copy.
        PushRegistrar.registerPush((LXUser)result);
        // Must follow saveUser, because updateVideoAccount reads the video account back from
        // UserManager.
        presenter.updateVideoAccount();
    }

    /**
     * The ApiException is not read.
     */
    @Override
    public void onFailure(ApiException failException) {
        // A failure only hides the loading indicator.
        presenter.view.hideLoading();
    }
}
