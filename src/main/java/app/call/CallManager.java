/*
 * Singleton that drives one video call at a time through AVChatManager. Placing a call and
 * accepting one both run startVideo first. startVideo enables RTC, applies the fixed parameters,
 * sets up a camera capturer and starts preview. Then call2 or accept2 is sent with a callback
 * object, which reports back through notifyCallState or notifyCallResult. chatData is the shared
 * call identity: IncomingCallObserver sets it for incoming calls and CallStartCallback for
 * outgoing ones. accept and hang-up read its chat id.
 */
package app.call;

import app.chat.ListenerRegistry;

import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatLiveCompositingLayout;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;

import java.util.Set;

public class CallManager {

    private static final class CallInstanceHolder {
        public static CallManager instance = new CallManager();
    }

    public static CallManager getInstance() {
        return CallInstanceHolder.instance;
    }

    /**
     * Set by setChatData or CallStartCallback; hangUp does not reset it.
     */
    AVChatData chatData;

    /**
     * Replaced on every startVideo; while it is null, switchCamera does nothing.
     */
    AVChatCameraCapturer cameraCapturer;

    public void setChatData(AVChatData chatData) {
        this.chatData = chatData;
    }

    public void acceptCall() {
        // A null renderer means startVideo sets up no local render view.
        acceptCallWithRenderer(null);
    }

    /**
     * 接受
     */
    public void acceptCallWithRenderer(AVChatSurfaceViewRenderer renderer) {
        // With no current call there is no chat id to accept, so nothing starts, not even video.
        if (chatData == null) {
            return;
        }
        // The camera and preview are running before accept2 is sent; AcceptCallback then reports
        // the outcome to CallResultListeners.
        startVideo(renderer);
        AVChatManager.getInstance().accept2(chatData.getChatId(), new AcceptCallback(this));
    }

    public void call(String account, String record) {
        callWithRenderer(account, record, null);
    }


    /**
     * 呼叫
     */
    public void callWithRenderer(String account, String record, AVChatSurfaceViewRenderer renderer) {
        AVChatNotifyOption notifyOption = new AVChatNotifyOption();
        notifyOption.extendMessage = record;// 透传
        notifyOption.forceKeepCalling = false;// 消息推送是否需要持续不断发送直到通话结束
        startVideo(renderer);
        // The chat type is always VIDEO, and account goes in as call2's first argument. The
        // result arrives in CallStartCallback.
        AVChatManager.getInstance().call2(account, AVChatType.VIDEO, notifyOption, new CallStartCallback(this));
    }


    public AVChatData getChatData() {
        return chatData;
    }

    /**
     * 挂断
     */
    public void hangUp() {
        // Video is disabled and preview stopped first. hangUp2 is sent only when a chat id is
        // known, and RTC is disabled either way, so calling this with no call still tears down
        // local video.
        AVChatManager.getInstance().disableVideo();
        AVChatManager.getInstance().stopVideoPreview();
        if (chatData != null) {
            AVChatManager.getInstance().hangUp2(chatData.getChatId(), new HangupCallback(this));
        }
        AVChatManager.getInstance().disableRtc();
    }

    /**
     * 切换前后摄像
     */
    public void switchCamera() {
        if (cameraCapturer != null) {
            cameraCapturer.switchCamera();
        }
    }

    /**
     * Builds fixed session settings: live mode off, multi-mode user role 0, software media-codec
     * encoder, quality 4, 25 fps, compositing layout 0, and rotate-in-rendering, frame filter and
     * server live record on. It also sets the quality strategy and server audio and video
     * recording directly on the manager, so those are reapplied on every startVideo.
     */
    private AVChatParameters buildParameters() {
        AVChatParameters parameters = new AVChatParameters();

        parameters.setBoolean(AVChatParameters.KEY_SESSION_LIVE_MODE, false);
        parameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);
        parameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE, "media_codec_software");
        parameters.setInteger(AVChatParameters.KEY_VIDEO_QUALITY, 4);
        parameters.setInteger(AVChatParameters.KEY_VIDEO_FRAME_RATE, 25);
        parameters.set(AVChatParameters.KEY_SESSION_LIVE_COMPOSITING_LAYOUT, new AVChatLiveCompositingLayout(0));
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, true);
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);
        parameters.setBoolean(AVChatParameters.KEY_SERVER_LIVE_RECORD, true);

        AVChatManager.getInstance().setVideoQualityStrategy(2);
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_SERVER_AUDIO_RECORD, true);
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_SERVER_VIDEO_RECORD, true);

        return parameters;
    }

    private void startVideo(AVChatSurfaceViewRenderer renderer) {

        // The order is fixed: RTC on, parameters applied, video enabled, capturer attached,
        // optional renderer, and preview last.
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().setParameters(buildParameters());
        AVChatManager.getInstance().enableVideo();
        cameraCapturer = AVChatVideoCapturerFactory.createCameraCapturer(true);
        // If no capturer comes back, preview is still started, just without one set up.
        if (cameraCapturer != null) {
            AVChatManager.getInstance().setupVideoCapturer(cameraCapturer);
        }

        if (renderer != null) {
            AVChatManager.getInstance().setupLocalVideoRender(renderer, false, 2);
        }

        AVChatManager.getInstance().startVideoPreview();
    }

    /**
     * Called by AcceptCallback: true becomes onSuccess and false becomes onFailure on every
     * CallResultListener.
     */
    void notifyCallResult(boolean success) {
        Set<Object> listeners = ListenerRegistry.getInstance().getListeners();
        if (listeners == null) {
            return;
        }
        for (Object object : listeners) {
            if (object instanceof CallResultListener) {
                CallResultListener listener = (CallResultListener) object;
                if (success) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        }
    }

    /**
     * Called by CallStartCallback. On success, data is the new call and message is null. On
     * failure, data is null and message is "error" or "code:" plus the code, for example "code:5".
     */
    void notifyCallState(boolean success, AVChatData data, String message) {

        Set<Object> listeners = ListenerRegistry.getInstance().getListeners();
        if (listeners == null) {
            return;
        }
        for (Object object : listeners) {
            if (object instanceof CallEventListener) {
                CallEventListener listener = (CallEventListener) object;
                if (success) {
                    listener.onCallStarted(data);
                } else {
                    listener.onCallFailed(message);
                }
            }
        }
    }

}
