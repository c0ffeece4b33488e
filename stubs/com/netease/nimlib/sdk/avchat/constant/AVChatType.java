// Stand-in for the NetEase AVChat SDK's AVChatType: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    AUDIO,
    VIDEO
}
