/*
 * Adapts the HTTP layer's error hook for the auth-URL request to AuthCallback. Every ApiException
 * reaches onAuthUrlFailure on the thread the HTTP layer reports it on.
 */
package com.dortario.care.auth.view;

import com.dortario.care.auth.view.callback.AuthCallback;

import net.jalvovia.error.ApiException;

import app.http.callback.ResponseHandler;

/**
 * Passes the failure on, unchanged, to onAuthUrlFailure.
 */
class AuthUrlErrorCallback implements ResponseHandler {
    final AuthCallback callback;

    AuthUrlErrorCallback(AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handle(ApiException e) {
        callback.onAuthUrlFailure(e);
    }
}
