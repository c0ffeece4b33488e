/*
 * Single hook, which LoginPresenter implements to refresh the interview video account after a
 * login.
 */
package app.user.login;

public interface LoginContract {
    void onLoginComplete();
}
