// Stand-in for the NetEase NIM SDK's InvocationFuture: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk;

/** The pending result of a request; the callback is answered on the main thread. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
