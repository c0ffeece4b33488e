// Stand-in for the NetEase AVChat SDK's AVChatLiveCompositingLayout: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatLiveCompositingLayout {
    public AVChatLiveCompositingLayout(int mode) {
    }
}
