/*
 * Drives the login screen. sendCode and login call UserApi with the held context and wrap the
 * reply in SendCodeCallback or LoginCallback, which reach back into the view field.
 * onLoginComplete reads the stored user's video account and, if it has one, gives it to
 * InterviewSession and logs in again there.
 */
package app.user.login;

import android.content.Context;

import app.cache.session.InterviewSession;
import app.common.ContextHolder;
import app.user.api.HttpUserApi;
import app.user.api.UserApi;
import app.user.session.UserManager;

import com.dortario.care.common.bean.RemoteVideoAccount;

public class LoginPresenter extends ContextHolder implements LoginContract {
    UserApi api = new HttpUserApi();
    com.dortario.care.usersystem.view.LoginView view;

    /**
     * With this form both the context and the view are null, so sendCode and login pass a null
     * context to the API, and callbacks that touch the view fail.
     */
    public LoginPresenter() {
        super(null);
    }

    public LoginPresenter(Context context) {
        super(context);
        // Throws ClassCastException unless the Context also implements LoginView.
        this.view = (com.dortario.care.usersystem.view.LoginView) context;
    }

    final void updateVideoAccount() {
        RemoteVideoAccount videoAccount = UserManager.getInstance().getVideoAccount();
        // Does nothing when no user is stored or the stored user has no video account.
        if (videoAccount != null) {
            InterviewSession.getInstance().setVideoAccount(videoAccount);
            InterviewSession.getInstance().relogin();
        }
    }

    @Override
    public void onLoginComplete() {
        updateVideoAccount();
    }

    public void sendCode(String mobile) {
        api.sendVerificationCode(context, mobile, new SendCodeCallback(this));
    }

    public void login(String username, String password) {
        api.login(context, username, password, new LoginCallback(this));
    }
}
