/*
 * Screens each incoming call. If the phone is already in a call, or any CallStateListener reports
 * unavailable, it sends control command 9 on that chat id and stops. Otherwise a video call
 * becomes CallManager's current call and is dispatched to CallStateListeners. Calls that are not
 * video are ignored without a reply.
 */
package app.call;

import app.AppContext;
import app.util.Logger;
import app.util.PhoneUtils;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

class IncomingCallObserver implements Observer<AVChatData> {

    final CallEventDispatcher dispatcher;

    IncomingCallObserver(CallEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onEvent(AVChatData data) {
        // The phone check runs first, so listeners are not polled during an active phone call.
        if (PhoneUtils.isInCall(AppContext.getContext()) || !dispatcher.allowsIncomingCall()) {
            Logger.logObject("is calling");
            AVChatManager.getInstance().sendControlCommand(data.getChatId(), (byte) 9, null);
        } else {
            if (data.getChatType() == AVChatType.VIDEO) {
                // 来电
                Logger.logObject("receive incoming call");
                CallManager.getInstance().setChatData(data);
                dispatcher.dispatchIncomingCall(data);
            }
        }
    }
}
