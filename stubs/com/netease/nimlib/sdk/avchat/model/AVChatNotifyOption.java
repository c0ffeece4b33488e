// Stand-in for the NetEase AVChat SDK's AVChatNotifyOption: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatNotifyOption {
    public String extendMessage;
    public boolean forceKeepCalling;
}
