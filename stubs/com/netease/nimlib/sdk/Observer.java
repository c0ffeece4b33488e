// Stand-in for the NetEase NIM SDK's Observer: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T t);
}
