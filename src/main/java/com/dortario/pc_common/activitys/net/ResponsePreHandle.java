/*
 * Pre-processes each raw response string before the request callback sees it: parses it as a
 * BaseResult, reports a business code outside the accepted range as an ApiException, and otherwise
 * passes on a JSON string of the payload.
 */
package com.dortario.pc_common.activitys.net;

import android.text.TextUtils;

import app.util.JsonUtils;

import net.jalvovia.callback.PreHandleCallback;
import net.jalvovia.callback.ResponsePreHandler;
import net.jalvovia.error.ApiException;

/**
 * 响应前置处理
 */
public class ResponsePreHandle implements ResponsePreHandler {

    //处理公共部分，然后回调callback
    @Override
    public void onPreHandle(String result, PreHandleCallback callback) {
        // 一般做一次解析
        if (!TextUtils.isEmpty(result)) {
            BaseResult baseResult = JsonUtils.fromJson(result, BaseResult.class);
            //这里约定 code（业务状态码）在 [200, 300) 之间为正常
            int code = baseResult.code;
            if (code < 200 || code >= 300) {
                //失败则把 code 和 msg 通过 ApiException 交给 callback
                callback.onFailure(new ApiException(new Throwable(), baseResult.code, baseResult.msg));
            } else {
                Object dataOrList = null;
                if (baseResult.getData() != null) {
                    dataOrList = baseResult.getData();
                    // When data is present only that payload is re-serialized, so the callback
                    // gets the inner object rather than the wrapper.
                    callback.onSuccess(JsonUtils.toJson(dataOrList));
                } else if (baseResult.list != null) {
                    //列表结构时下发整个结果
                    dataOrList = baseResult;
                    callback.onSuccess(JsonUtils.toJson(dataOrList));
                } else {
                    // With neither data nor list, an empty JSON object is delivered instead of
                    // null.
                    callback.onSuccess("{}");
                }
            }
        } else {
            // An empty or null body counts as success with an empty object rather than a failure.
            callback.onSuccess("{}");
        }
    }
}
