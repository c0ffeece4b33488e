/*
 * Adapts the HTTP layer's typed success hook for the auth-URL request to AuthCallback.
 * onAuthUrlLoaded runs on whatever thread onSuccess is called on, and the callback cannot be
 * swapped after construction.
 */
package com.dortario.care.auth.view;

import com.dortario.care.auth.view.callback.AuthCallback;
import com.dortario.care.common.bean.AuthUrlBean;

import app.http.callback.SuccessCallback;

/**
 * Passes the parsed AuthUrlBean on to onAuthUrlLoaded.
 */
class AuthUrlSuccessCallback implements SuccessCallback<AuthUrlBean> {
    final AuthCallback callback;

    AuthUrlSuccessCallback(AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(AuthUrlBean response) {
        callback.onAuthUrlLoaded(response);
    }
}
