/*
 * Receives remote hang-up events; CallManager has already hung up locally when these arrive.
 */
package app.call;

import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;

public interface CommonEventListener {

    void onHangUp(AVChatCommonEvent commonEvent);
}
