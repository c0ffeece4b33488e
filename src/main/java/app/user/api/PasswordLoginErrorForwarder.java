/*
 * Error handler for the test-account password branch of HttpUserApi.login that passes each
 * ApiException unchanged to the caller's ResultCallback.onFailure.
 */
package app.user.api;

import app.common.ResultCallback;
import app.http.callback.ResponseHandler;
import net.jalvovia.error.ApiException;

class PasswordLoginErrorForwarder implements ResponseHandler {
    final HttpUserApi api;
    final ResultCallback callback;

    PasswordLoginErrorForwarder(HttpUserApi api, ResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void handle(ApiException error) {
        callback.onFailure(error);
    }
}
