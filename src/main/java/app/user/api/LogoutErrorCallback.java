/*
 * Error handler for HttpUserApi.logout that ignores the ApiException and only logs a fixed
 * message, so no caller hears of a failed logout.
 */
package app.user.api;

import app.http.callback.ResponseHandler;
import app.util.Logger;
import net.jalvovia.error.ApiException;

class LogoutErrorCallback implements ResponseHandler {
    final HttpUserApi api;

    LogoutErrorCallback(HttpUserApi httpUserApi) {
        this.api = httpUserApi;
    }

    @Override
    public void handle(ApiException error) {
        Logger.logObject("logut onFailure");
    }
}
