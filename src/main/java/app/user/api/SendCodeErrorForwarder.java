/*
 * Error handler for HttpUserApi.sendVerificationCode that passes each ApiException unchanged to
 * the caller's ResultCallback.onFailure.
 */
package app.user.api;

import app.common.ResultCallback;
import app.http.callback.ResponseHandler;
import net.jalvovia.error.ApiException;

class SendCodeErrorForwarder implements ResponseHandler {
    final HttpUserApi api;
    final ResultCallback callback;

    SendCodeErrorForwarder(HttpUserApi api, ResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void handle(ApiException error) {
        callback.onFailure(error);
    }
}
