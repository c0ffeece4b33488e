/*
 * No-op base for the SDK's AVChatStateObserver, so subclasses such as CallStateObserver override
 * only the callbacks they need. Every void callback here does nothing, including onUserLeave, so a
 * remote user leaving raises no event unless a subclass overrides it. The two frame-filter hooks
 * return true and leave the frame untouched.
 */
package app.call;

import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;

import java.util.Map;

public class DefaultAVChatStateObserver implements AVChatStateObserver {

    @Override
    public void onFirstVideoFrameAvailable(String s) {

    }

    @Override
    public void onFirstVideoFrameRendered(String s) {

    }

    @Override
    public void onAudioRecordingCompletion(String s) {

    }

    @Override
    public void onVideoFrameResolutionChanged(String s, int i, int i1, int i2) {

    }

    @Override
    public void onTakeSnapshotResult(String s, boolean b, String s1) {

    }

    @Override
    public void onLeaveChannel() {

    }

    @Override
    public void onCallEstablished() {

    }

    @Override
    public void onDeviceEvent(int i, String s) {

    }

    @Override
    public void onReportSpeaker(Map<String, Integer> map, int i) {

    }

    @Override
    public void onAudioDeviceChanged(int i) {

    }

    @Override
    public void onAudioMixingEvent(int i) {

    }

    @Override
    public void onSessionStats(AVChatSessionStats avChatSessionStats) {

    }

    @Override
    public void onUserLeave(String s, int i) {

    }

    @Override
    public void onVideoFpsReported(String s, int i) {

    }

    @Override
    public void onAudioMixingProgressUpdated(long l, long l1) {

    }

    /**
     * buildParameters turns the video frame filter key on; this hook returns true without changing
     * the frame.
     */
    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame avChatVideoFrame, boolean b) {
        return true;
    }

    @Override
    public boolean onAudioFrameFilter(AVChatAudioFrame avChatAudioFrame) {
        // Returns true and leaves the audio frame as it is.
        return true;
    }

    @Override
    public void onProtocolIncompatible(int i) {

    }


}
