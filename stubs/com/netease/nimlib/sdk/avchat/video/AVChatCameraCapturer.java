// Stand-in for the NetEase AVChat SDK's AVChatCameraCapturer: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk.avchat.video;

/** Opens no camera, so switching sides has nothing to do. */
public class AVChatCameraCapturer {
    public void switchCamera() {
    }
}
