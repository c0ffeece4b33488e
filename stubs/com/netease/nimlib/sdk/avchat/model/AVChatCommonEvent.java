// Stand-in for the NetEase AVChat SDK's AVChatCommonEvent: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

/** An event from the other party of a call, such as a hang-up. */
public class AVChatCommonEvent {
    private final String account;
    private final AVChatEventType event;

    public AVChatCommonEvent(String account, AVChatEventType event) {
        this.account = account;
        this.event = event;
    }

    public String getAccount() {
        return account;
    }

    public AVChatEventType getEvent() {
        return event;
    }
}
