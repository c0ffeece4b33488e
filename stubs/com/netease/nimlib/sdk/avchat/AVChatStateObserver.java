// Stand-in for the NetEase AVChat SDK's AVChatStateObserver: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;

import java.util.Map;

/** Call state callbacks; the ones with a default body are left out of the app's no-op adapter. */
public interface AVChatStateObserver {
    void onFirstVideoFrameAvailable(String account);

    void onFirstVideoFrameRendered(String account);

    void onAudioRecordingCompletion(String filePath);

    void onVideoFrameResolutionChanged(String account, int width, int height, int rotate);

    void onTakeSnapshotResult(String account, boolean success, String file);

    void onLeaveChannel();

    void onCallEstablished();

    void onDeviceEvent(int code, String desc);

    void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy);

    void onAudioDeviceChanged(int device);

    void onAudioMixingEvent(int event);

    void onSessionStats(AVChatSessionStats stats);

    void onUserLeave(String account, int event);

    void onVideoFpsReported(String account, int fps);

    void onAudioMixingProgressUpdated(long progressMs, long durationMs);

    boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput);

    boolean onAudioFrameFilter(AVChatAudioFrame frame);

    void onProtocolIncompatible(int status);

    default void onLiveEvent(int result) {
    }

    default void onNetworkQuality(String account, int quality, AVChatNetworkStats stats) {
    }

    default void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {
    }

    default void onLowStorageSpaceWarning(long availableSize) {
    }

    default void onDisconnectServer(int event) {
    }

    default void onConnectionTypeChanged(int netType) {
    }

    default void onUserJoined(String account) {
    }

    default void onAVRecordingCompletion(String account, String filePath) {
    }
}
