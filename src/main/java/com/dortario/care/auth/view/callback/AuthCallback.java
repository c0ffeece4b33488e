package com.dortario.care.auth.view.callback;

import net.jalvovia.error.ApiException;

import com.dortario.care.common.bean.AuthListResponse;
import com.dortario.care.common.bean.AuthUrlBean;

/**
 * Callbacks for the authorization flow: URL failure, list loaded, URL loaded and list failure.
 */
public interface AuthCallback {

    void onAuthUrlFailure(ApiException exception);

    void onAuthListLoaded(AuthListResponse response);

    void onAuthUrlLoaded(AuthUrlBean response);

    void onAuthListFailure(ApiException exception);
}
