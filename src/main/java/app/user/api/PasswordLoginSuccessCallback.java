/*
 * Success callback for the test-account password branch of HttpUserApi.login; the LXUser parsed
 * from the response goes unchanged to the caller's ResultCallback.onSuccess.
 */
package app.user.api;

import app.common.ResultCallback;
import app.http.callback.SuccessCallback;

import com.dortario.care.common.bean.LXUser;

class PasswordLoginSuccessCallback implements SuccessCallback<LXUser> {
    final HttpUserApi api;
    final ResultCallback callback;

    PasswordLoginSuccessCallback(HttpUserApi api, ResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(LXUser result) {
        callback.onSuccess(result);
    }
}
