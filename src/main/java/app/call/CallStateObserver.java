/*
 * Channel-state observer attached by CallEventDispatcher.registerStateObserver. Only onUserJoined
 * does work here: it passes the account to dispatchUserJoined. Live events and server disconnects
 * are only logged, and the other overrides are empty. Callbacks not overridden fall back to the
 * no-op defaults in DefaultAVChatStateObserver.
 */
package app.call;

import app.util.Logger;

import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;

class CallStateObserver extends DefaultAVChatStateObserver {

    final CallEventDispatcher dispatcher;

    CallStateObserver(CallEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onLiveEvent(int result) {
        Logger.logObject("onLiveEvent");
    }

    @Override
    public void onNetworkQuality(String account, int quality, AVChatNetworkStats stats) {

    }

    @Override
    public void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {

    }

    @Override
    public void onLowStorageSpaceWarning(long availableSize) {

    }

    @Override
    public void onDisconnectServer(int event) {
        Logger.logObject("onDisconnectServer");
    }

    @Override
    public void onConnectionTypeChanged(int netType) {

    }

    @Override
    public void onUserJoined(String account) {
        dispatcher.dispatchUserJoined(account);
    }

    @Override
    public void onAVRecordingCompletion(String account, String filePath) {

    }
}
