/*
 * Handles the result of CallManager's call2 request. On success it stores the returned AVChatData
 * as the current call, subscribes to callee acknowledgements and sends onCallStarted. A failure or
 * an exception sends onCallFailed with a message.
 */
package app.call;

import app.util.Logger;

import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

class CallStartCallback implements AVChatCallback<AVChatData> {

    final CallManager callManager;

    CallStartCallback(CallManager callManager) {
        this.callManager = callManager;
    }

    @Override
    public void onSuccess(AVChatData avChatData) {

        Logger.logObject("call success");

        callManager.chatData = avChatData;

        // The ack subscription starts only once the call exists; CalleeAckObserver drops it on
        // agree or reject.
        CallEventDispatcher.getInstance().registerCalleeAck();

        callManager.notifyCallState(true, avChatData, null);
    }

    @Override
    public void onException(Throwable throwable) {
        Logger.logObject("call exception");
        callManager.notifyCallState(false, null, "error");
    }

    @Override
    public void onFailed(int code) {
        Logger.logObject("call failed");
        callManager.notifyCallState(false, null, "code:" + code);
    }
}
