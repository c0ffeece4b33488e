/*
 * Handles the remote side hanging up. Local teardown through CallManager.hangUp runs before
 * CommonEventListeners are told, so they see video already stopped.
 */
package app.call;

import app.util.Logger;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;

class RemoteHangupObserver implements Observer<AVChatCommonEvent> {

    final CallEventDispatcher dispatcher;

    RemoteHangupObserver(CallEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }


    @Override
    public void onEvent(AVChatCommonEvent event) {
        Logger.logObject("remote hangup");
        CallManager.getInstance().hangUp();
        dispatcher.dispatchHangUp(event);
    }
}
