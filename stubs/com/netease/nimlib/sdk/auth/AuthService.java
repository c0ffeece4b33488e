// Stand-in for the NetEase NIM SDK's AuthService: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk.auth;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;

public class AuthService {
    /** Failure code for an empty account or token. */
    public static final int CODE_EMPTY_CREDENTIALS = 400;

    /** Succeeds for a non-empty account and token and fails otherwise, answering on the main thread. */
    public InvocationFuture<LoginInfo> login(final LoginInfo info) {
        return new InvocationFuture<LoginInfo>() {
            @Override
            public void setCallback(final RequestCallback<LoginInfo> callback) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(info.getAccount()) && !TextUtils.isEmpty(info.getToken())) {
                            callback.onSuccess(info);
                        } else {
                            callback.onFailed(CODE_EMPTY_CREDENTIALS);
                        }
                    }
                });
            }
        };
    }

    /** There is no session held anywhere, so there is nothing to end. */
    public void logout() {
    }
}
