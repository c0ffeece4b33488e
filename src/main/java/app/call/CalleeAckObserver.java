/*
 * Maps callee acknowledgements for an outgoing call onto CallEventDispatcher's codes: agree 0,
 * busy 1, reject 2. Agree and reject unsubscribe this observer before dispatching, which ends ack
 * handling for the call. Busy leaves the subscription in place, so later acks still arrive. Any
 * other event type is ignored.
 */
package app.call;

import app.util.Logger;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;

class CalleeAckObserver implements Observer<AVChatCalleeAckEvent> {

    final CallEventDispatcher dispatcher;

    CalleeAckObserver(CallEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onEvent(AVChatCalleeAckEvent ackEvent) {
        if (ackEvent.getEvent() == AVChatEventType.CALLEE_ACK_BUSY) {
            Logger.logObject("remote busy");
            dispatcher.dispatchCalleeAck(1, ackEvent.getAccount());
        } else if (ackEvent.getEvent() == AVChatEventType.CALLEE_ACK_REJECT) {
            Logger.logObject("remote reject");
            dispatcher.unregisterCalleeAck();
            dispatcher.dispatchCalleeAck(2, ackEvent.getAccount());
        } else if (ackEvent.getEvent() == AVChatEventType.CALLEE_ACK_AGREE) {
            Logger.logObject("remote agree");
            dispatcher.unregisterCalleeAck();
            dispatcher.dispatchCalleeAck(0, ackEvent.getAccount());
        }
    }
}
