/*
 * Receives the four status events that AuthManager.dispatchStatus maps codes 0 to 3 onto.
 */
package app.auth;

public interface AuthStatusListener {

    void onNetworkError();

    void onForbidden();

    void onKickout();

    void onAutoLoginDisabled();
}
