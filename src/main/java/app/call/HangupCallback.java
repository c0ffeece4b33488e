/*
 * Handles the result of the hangUp2 request sent by CallManager.hangUp. All three outcomes are
 * only logged, so no listener is told whether the hang-up succeeded.
 */
package app.call;

import app.util.Logger;

import com.netease.nimlib.sdk.avchat.AVChatCallback;

class HangupCallback implements AVChatCallback<Void> {

    HangupCallback(CallManager callManager) {
        this.callManager = callManager;
    }

    final CallManager callManager;




    @Override
    public void onSuccess(Void aVoid) {
        Logger.logObject("hangup success");
    }

    @Override
    public void onFailed(int code) {
        Logger.logObject("hangup failed");
    }

    @Override
    public void onException(Throwable throwable) {
        Logger.logObject("hangup exception");
    }

}
