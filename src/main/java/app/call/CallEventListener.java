/*
 * Receives callee replies from CallEventDispatcher and outgoing-call start results from
 * CallManager.notifyCallState.
 */
package app.call;

import com.netease.nimlib.sdk.avchat.model.AVChatData;

public interface CallEventListener {

    void onAgree(String account);

    void onBusy(String account);

    void onReject(String account);

    void onCallStarted(AVChatData data);

    void onCallFailed(String message);
}
