/*
 * Receives the outcome of response pre-handling: an error, or the processed response string.
 */
package net.jalvovia.callback;

import net.jalvovia.error.ApiException;

/**
 * 预处理结果回调接口
 */
public interface PreHandleCallback {
    void onFailure(ApiException error);

    void onSuccess(String data);


}
