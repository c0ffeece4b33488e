/*
 * Success callback for HttpUserApi.logout that ignores the response and only logs a fixed message.
 */
package app.user.api;

import app.http.callback.SuccessCallback;
import app.util.Logger;

class LogoutSuccessCallback implements SuccessCallback<Object> {
    final HttpUserApi api;

    LogoutSuccessCallback(HttpUserApi httpUserApi) {
        this.api = httpUserApi;
    }

    @Override
    public void onSuccess(Object result) {
        Logger.logObject("logut success");
    }
}
