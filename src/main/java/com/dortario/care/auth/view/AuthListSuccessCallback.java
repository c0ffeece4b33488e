/*
 * Bridges the HTTP layer's typed success hook for the auth-list request to AuthCallback.
 * onAuthListLoaded runs on whatever thread the HTTP layer calls onSuccess on, and the callback is
 * fixed at construction.
 */
package com.dortario.care.auth.view;

import com.dortario.care.auth.view.callback.AuthCallback;
import com.dortario.care.common.bean.AuthListResponse;

import app.http.callback.SuccessCallback;

/**
 * Passes the parsed AuthListResponse on to onAuthListLoaded.
 */
class AuthListSuccessCallback implements SuccessCallback<AuthListResponse> {
    final AuthCallback callback;

    AuthListSuccessCallback(AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(AuthListResponse response) {
        callback.onAuthListLoaded(response);
    }
}
