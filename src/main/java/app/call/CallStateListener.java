/*
 * Told of incoming video calls. If any listener's isAvailable returns false, IncomingCallObserver
 * refuses new calls.
 */
package app.call;

import com.netease.nimlib.sdk.avchat.model.AVChatData;

public interface CallStateListener {

    void onIncomingCall(AVChatData chatData);


    boolean isAvailable();
}
