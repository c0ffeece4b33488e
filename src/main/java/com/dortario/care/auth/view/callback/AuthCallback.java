package com.dortario.care.auth.view.callback;

import net.jalvovia.error.ApiException;

import com.dortario.care.common.bean.AuthListResponse;
import com.dortario.care.common.bean.AuthUrlBean;

/**
 * Callbacks for the authorization flow: success, list loaded, URL loaded and failure.
 */
public interface AuthCallback {

    void onAuthSuccess(ApiException exception);

    void onAuthListLoaded(AuthListResponse response);

    void onAuthUrlLoaded(AuthUrlBean response);

    void onAuthFailure(ApiException exception);
}
