// Stand-in for the NetEase AVChat SDK's AVChatCallback: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk.avchat;

public interface AVChatCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
