/*
 * Builds and sends the user HTTP requests (logout, sending a verification code, login), each the
 * same way: set URL, method and options on HttpRequest.builder(), attach a success callback and an
 * error handler, then build() and send(). Login picks password or verification-code parameters by
 * matching the username against a fixed set of test numbers. Both branches post to the same URL
 * and expect an LXUser. Callers learn of results only through the ResultCallback each forwarder
 * wraps, while logout results go only to the log.
 */
package app.user.api;

import android.content.Context;

import app.common.ResultCallback;
import app.http.HttpMethod;
import app.http.HttpRequest;
import app.http.HttpRequestBuilder;

import com.dortario.care.common.bean.LXUser;

public class HttpUserApi implements UserApi {
    /**
     * Exact string match against three fixed numbers; a null mobile gives false, because equals is
     * called on the literal.
     */
    private boolean isTestAccount(String mobile) {
        return "13800000000".equals(mobile) || "13813800000".equals(mobile) || "13900000000".equals(mobile);
    }

    public void logout() {
        HttpRequestBuilder builder = HttpRequest.builder();
        builder.setUrl("/app/logout");
        builder.setMethod(HttpMethod.GET);
        // Only logout turns showError off; the other requests keep the builder's default.
        builder.setShowError(false);
        builder.setCallback(new LogoutSuccessCallback(this));
        builder.setHandler(new LogoutErrorCallback(this));
        // No ResultCallback is taken, so callers of logout get no signal of the outcome.
        builder.build().send();
    }

    @Override
    public void sendVerificationCode(Context context, String mobile, ResultCallback callback) {
        HttpRequestBuilder builder = HttpRequest.builder();
        // The mobile is joined into the path here without escaping, e.g. 13800000000 gives
        // /app/borrower/sendcode/13800000000.
        builder.setUrl("/app/borrower/sendcode/" + mobile);
        builder.setMethod(HttpMethod.POST);
        builder.setContext(context);
        builder.setCallback(new SendCodeSuccessForwarder(this, callback));
        builder.setHandler(new SendCodeErrorForwarder(this, callback));

        HttpRequest request = builder.build();
        request.send();
    }

    @Override
    public void login(Context context, String username, String password, ResultCallback callback) {
        HttpRequestBuilder builder;

        // Test accounts sign in with a password, all others with an SMS verification code
        if (isTestAccount(username)) {
            builder = HttpRequest.builder();
            builder.setUrl("/app/borrower/login");
            // Test accounts send username and password fields.
            builder.addParam("username", username);
            builder.addParam("password", password);
            builder.setMethod(HttpMethod.POST);
            builder.setContext(context);
            builder.setResponseType(LXUser.class);
            builder.setCallback(new PasswordLoginSuccessCallback(this, callback));
            builder.setHandler(new PasswordLoginErrorForwarder(this, callback));
        } else {
            builder = HttpRequest.builder();
            builder.setUrl("/app/borrower/login");
            // Other accounts send the same password argument under verificationCode, with the
            // username as mobilePhone.
            builder.addParam("mobilePhone", username);
            builder.addParam("verificationCode", password);
            builder.setMethod(HttpMethod.POST);
            builder.setContext(context);
            builder.setResponseType(LXUser.class);
            builder.setCallback(new CodeLoginSuccessCallback(this, callback));
            builder.setHandler(new CodeLoginErrorForwarder(this, callback));
        }

        // Both branches reach this shared build-and-send, so each branch has to set up the builder
        // completely first.
        HttpRequest request = builder.build();
        request.send();
    }
}
