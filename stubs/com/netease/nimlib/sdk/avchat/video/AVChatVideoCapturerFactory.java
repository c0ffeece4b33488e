// Stand-in for the NetEase AVChat SDK's AVChatVideoCapturerFactory: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk.avchat.video;

public class AVChatVideoCapturerFactory {
    public static AVChatCameraCapturer createCameraCapturer(boolean front) {
        return new AVChatCameraCapturer();
    }
}
