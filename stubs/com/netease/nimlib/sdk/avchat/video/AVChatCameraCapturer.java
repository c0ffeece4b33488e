// Stand-in for the NetEase AVChat SDK's AVChatCameraCapturer: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk.avchat.video;

/** Opens no camera; it only keeps which side is in use. */
public class AVChatCameraCapturer {
    private boolean front;

    AVChatCameraCapturer(boolean front) {
        this.front = front;
    }

    public void switchCamera() {
        front = !front;
    }
}
