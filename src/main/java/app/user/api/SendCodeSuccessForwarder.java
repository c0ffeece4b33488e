/*
 * Success callback for HttpUserApi.sendVerificationCode; it uses the raw SuccessCallback type, so
 * the result arrives as Object and is forwarded as is.
 */
package app.user.api;

import app.common.ResultCallback;
import app.http.callback.SuccessCallback;

class SendCodeSuccessForwarder implements SuccessCallback {
    final HttpUserApi api;
    final ResultCallback callback;

    SendCodeSuccessForwarder(HttpUserApi api, ResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.onSuccess(result);
    }
}
