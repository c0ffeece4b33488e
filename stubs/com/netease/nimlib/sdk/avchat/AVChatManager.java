// Stand-in for the NetEase AVChat SDK's AVChatManager: a plain local replacement so the app runs here.
package com.netease.nimlib.sdk.avchat;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * No media flows: video, preview and capture calls do nothing. Requests answer success on the main
 * thread, and the other party's events reach the app only through the observer lists below.
 */
public class AVChatManager {
    private static final AVChatManager INSTANCE = new AVChatManager();
    private static final List<Observer<AVChatData>> INCOMING_CALL_OBSERVERS = new CopyOnWriteArrayList<>();
    private static final List<Observer<AVChatCalleeAckEvent>> CALLEE_ACK_OBSERVERS = new CopyOnWriteArrayList<>();
    private static final List<Observer<AVChatCommonEvent>> HANG_UP_OBSERVERS = new CopyOnWriteArrayList<>();
    private static final List<AVChatStateObserver> STATE_OBSERVERS = new CopyOnWriteArrayList<>();

    private final AtomicLong lastChatId = new AtomicLong();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    /** The stand-in's hook for runs and tests: observers to deliver an incoming call to. */
    public static List<Observer<AVChatData>> getIncomingCallObservers() {
        return INCOMING_CALL_OBSERVERS;
    }

    /** The stand-in's hook for runs and tests: observers to deliver the callee's agree, busy or reject to. */
    public static List<Observer<AVChatCalleeAckEvent>> getCalleeAckObservers() {
        return CALLEE_ACK_OBSERVERS;
    }

    /** The stand-in's hook for runs and tests: observers to deliver the other party's hang-up to. */
    public static List<Observer<AVChatCommonEvent>> getHangUpObservers() {
        return HANG_UP_OBSERVERS;
    }

    /** The stand-in's hook for runs and tests: observers to deliver call state (a user joining) to. */
    public static List<AVChatStateObserver> getStateObservers() {
        return STATE_OBSERVERS;
    }

    private static <T> void observe(List<T> observers, T observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
        observe(INCOMING_CALL_OBSERVERS, observer, register);
    }

    public void observeCalleeAckNotification(Observer<AVChatCalleeAckEvent> observer, boolean register) {
        observe(CALLEE_ACK_OBSERVERS, observer, register);
    }

    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
        observe(HANG_UP_OBSERVERS, observer, register);
    }

    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
        observe(STATE_OBSERVERS, observer, register);
    }

    private <T> void answer(final AVChatCallback<T> callback, final T result) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    /** Answers with call data for the called account and a new chat id. */
    public void call2(String account, AVChatType type, AVChatNotifyOption option, AVChatCallback<AVChatData> callback) {
        // Chat ids here count up from 1 within this process, while the SDK's come from its server,
        // and the call does not reach any incoming-call observer.
        answer(callback, new AVChatData(account, lastChatId.incrementAndGet(), type));
    }

    public void accept2(long chatId, AVChatCallback<Void> callback) {
        answer(callback, null);
    }

    public void hangUp2(long chatId, AVChatCallback<Void> callback) {
        answer(callback, null);
    }

    public void sendControlCommand(long chatId, byte command, AVChatCallback<Void> callback) {
        answer(callback, null);
    }

    public void enableRtc() {
    }

    public void disableRtc() {
    }

    public void enableVideo() {
    }

    public void disableVideo() {
    }

    public void startVideoPreview() {
    }

    public void stopVideoPreview() {
    }

    public void setParameters(AVChatParameters parameters) {
    }

    public void setParameter(String key, Object value) {
    }

    public void setVideoQualityStrategy(int strategy) {
    }

    public void setupVideoCapturer(AVChatCameraCapturer capturer) {
    }

    public void setupLocalVideoRender(AVChatSurfaceViewRenderer renderer, boolean mirror, int scalingType) {
    }

    public void setupRemoteVideoRender(String account, AVChatSurfaceViewRenderer renderer, boolean mirror, int scalingType) {
    }
}
