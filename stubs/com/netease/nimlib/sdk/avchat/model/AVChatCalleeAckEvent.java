// Stand-in for the NetEase AVChat SDK's AVChatCalleeAckEvent: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

/** The callee's answer: CALLEE_ACK_AGREE, CALLEE_ACK_BUSY or CALLEE_ACK_REJECT. */
public class AVChatCalleeAckEvent extends AVChatCommonEvent {
    public AVChatCalleeAckEvent(String account, AVChatEventType event) {
        super(account, event);
    }
}
