/*
 * Declares login and verification-code sending, both of which report their outcome through the
 * passed ResultCallback instead of a return value.
 */
package app.user.api;

import android.content.Context;

import app.common.ResultCallback;

public interface UserApi {

    void login(Context context, String username, String password, ResultCallback callback);

    void sendVerificationCode(Context context, String mobile, ResultCallback callback);

}
