/*
 * Handles the result of the accept2 request sent by CallManager.acceptCallWithRenderer and reduces
 * the SDK's three outcomes to one boolean for notifyCallResult. Success gives true; a failure code
 * or an exception both give false.
 */
package app.call;

import app.util.Logger;

import com.netease.nimlib.sdk.avchat.AVChatCallback;

class AcceptCallback implements AVChatCallback<Void> {

    final CallManager callManager;

    AcceptCallback(CallManager callManager) {
        this.callManager = callManager;
    }

    @Override
    public void onSuccess(Void aVoid) {
        Logger.logObject("accept call success");
        callManager.notifyCallResult(true);
    }

    @Override
    public void onFailed(int code) {

        Logger.logObject("accept call failed");


        callManager.notifyCallResult(false);
    }

    @Override
    public void onException(Throwable throwable) {
        // An exception is reported the same way as a failure, without logging.
        callManager.notifyCallResult(false);
    }
}
