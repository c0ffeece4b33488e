/*
 * Shows the waiting screen before a video call, in one of two modes chosen by the "isincomingcall"
 * extra. For an incoming call it rings and offers accept and reject; accepting asks for
 * permissions and then accepts the call through CallManager. For an outgoing request it plays a
 * connecting tone and subscribes to the queue named by "listkey" for position updates. Once
 * onAccountReceived supplies the remote account, it logs in again and joins that account's room.
 * When onUserJoined fires it opens VideoCallActivity and finishes. Every other way out finishes
 * with joined still false, so onDestroy hangs up.
 */
package com.dortario.care.interview.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.Logger;
import app.util.ToastUtils;
import app.chat.ListenerRegistry;
import app.chat.RingtonePlayer;
import app.auth.AuthStatusListener;
import app.auth.SessionListener;
import app.call.CallEventListener;
import app.call.CallManager;
import app.call.CallStateListener;
import app.call.CommonEventListener;
import app.call.UserJoinedListener;
import lib.service.data.cache.session.DeepStreamManager;
import app.cache.session.InterviewSession;
import app.synetra.SyneTraManager.ProgressListener;

import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.dortario.care.R;
import com.dortario.pc_common.base.BaseTitleActivity;

public class VideoWaitingActivity extends BaseTitleActivity implements ProgressListener,  AuthStatusListener,
        CallEventListener, SessionListener, UserJoinedListener, CommonEventListener, CallStateListener {

    TextView waitContent;
    ImageView waitImage;
    Button rejectButton, acceptButton, hangupButton;

    /**
     * Fixed once in initData; registration and unregistration both branch on it, so it must not
     * change afterwards.
     */
    boolean incomingCall = false;
    /**
     * Set only in onUserJoined, just before finish, so that onDestroy knows the call has been
     * handed on and skips hangUp.
     */
    boolean joined = false;
    /**
     * remoteAccount stays null until onAccountReceived, and onLoginSuccess joins a room only once
     * it is non-empty. listKey is read only for outgoing requests.
     */
    String remoteAccount, listKey;

    private void registerCallbacks() {
        ListenerRegistry.getInstance().addListener((SessionListener) this);
        ListenerRegistry.getInstance().addListener((AuthStatusListener) this);
        ListenerRegistry.getInstance().addListener((CallEventListener) this);
        ListenerRegistry.getInstance().addListener((UserJoinedListener) this);
        ListenerRegistry.getInstance().addListener((CallStateListener) this);
        // The hang-up event listener is registered only for incoming calls.
        if (incomingCall) {
            ListenerRegistry.getInstance().addListener((CommonEventListener) this);
        }
    }

    /**
     * Records the seat account: from the call data when incoming, otherwise remoteAccount, which
     * stays null until onAccountReceived sets it.
     */
    private void recordSeatAccount() {
        if (incomingCall) {
            AVChatData chatData = CallManager.getInstance().getChatData();
            InterviewSession.getInstance().setSeatAccId(chatData.getAccount());
        } else {
            InterviewSession.getInstance().setSeatAccId(remoteAccount);
        }
    }

    private void startCall() {
        Logger.logObject("startCall");
        // Logs in again. onLoginSuccess then joins the room with remoteAccount.
        InterviewSession.getInstance().relogin();
    }

    /**
     * Removes the same listeners that registerCallbacks added, using the same incomingCall test.
     */
    private void unregisterCallbacks() {
        ListenerRegistry.getInstance().removeListener((SessionListener) this);
        ListenerRegistry.getInstance().removeListener((AuthStatusListener) this);
        ListenerRegistry.getInstance().removeListener((CallEventListener) this);
        ListenerRegistry.getInstance().removeListener((UserJoinedListener) this);
        ListenerRegistry.getInstance().removeListener((CallStateListener) this);
        if (incomingCall) {
            ListenerRegistry.getInstance().removeListener((CommonEventListener) this);
        }
    }

    @Override
    public void onLoginFailed() {
        Logger.logObject("onLoginFailed");
        // Only reports the failure; the screen stays open and no retry is made here.
        ToastUtils.showToast(getApplicationContext(), getString(R.string.connection_error));
    }

    @Override
    public void onProgress(int remains) {
        Logger.logObject("get remote account remaining count:" + remains);
        // Posted to the UI thread because the update touches waitContent and onProgress may arrive
        // on another thread.
        runOnUiThread(new SeatStatusUpdater(this, remains));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        rejectButton = (Button) findViewById(R.id.rejectBtn);
        acceptButton = (Button) findViewById(R.id.acceptBtn);
        hangupButton = (Button) findViewById(R.id.hangupBtn);
        waitContent = (TextView) findViewById(R.id.wait_content);
        waitImage = (ImageView) findViewById(R.id.wait_img);

        // Must be read before registerCallbacks and recordSeatAccount, which both branch on it.
        incomingCall = getIntent().getBooleanExtra("isincomingcall", false);
        registerCallbacks();
        recordSeatAccount();

        if (incomingCall) {
            hideTitleBar();
            waitContent.setText(getString(R.string.receive_video_call) + "…");
            // Rings until onStop stops the player.
            RingtonePlayer.getInstance(this).play(RingtonePlayer.Mode.RING);
            rejectButton.setVisibility(View.VISIBLE);
            acceptButton.setVisibility(View.VISIBLE);

            // Accept goes through the permission request; the call is accepted only if the
            // permissions are granted.
            acceptButton.setOnClickListener(new PermissionRequestClickListener(this));

            rejectButton.setOnClickListener(new FinishClickListener(this));
        } else {
            setTitle(getString(R.string.interview_request));
            waitImage.setImageResource(R.mipmap.sign_wait);
            hangupButton.setVisibility(View.VISIBLE);
            rejectButton.setVisibility(View.GONE);
            acceptButton.setVisibility(View.GONE);

            hangupButton.setOnClickListener(new CloseClickListener(this));

            listKey = getIntent().getStringExtra("listkey");
            // Without a list key no queue updates or account arrive, so remoteAccount stays null
            // and no room is joined.
            if (! TextUtils.isEmpty(listKey)) {
                DeepStreamManager.getInstance().init(this, listKey, this);
            }
            RingtonePlayer.getInstance(this).play(RingtonePlayer.Mode.CONNECTING);
        }
    }

    /**
     * Finishes first and then shows the toast with the application context, which stays valid
     * after this activity is gone.
     */
    @Override
    public void onHangUp(AVChatCommonEvent event) {
        Logger.logObject("onRemoteHangUp");
        finish();
        ToastUtils.showToast(getApplicationContext(), getString(R.string.remote_hangup));
    }

    @Override
    public void onIncomingCall(AVChatData chatData) {

    }

    /**
     * Busy, rejected and failed calls all finish the same way, leaving joined false so that
     * onDestroy hangs up.
     */
    @Override
    public void onBusy(String account) {
        Logger.logObject("onBusy");
        finish();
        ToastUtils.showToast(getApplicationContext(), getString(R.string.remote_busy));
    }

    @Override
    public void onLoginSuccess() {
        Logger.logObject("onLoginSuccess");
        // A login that succeeds before any account has arrived does nothing here.
        if (!TextUtils.isEmpty(remoteAccount)) {
            Logger.logObject("start call remote account:" + remoteAccount);
            InterviewSession.getInstance().joinRoom(remoteAccount);
        }
    }

    @Override
    public void onCallStarted(AVChatData chatData) {
        Logger.logObject("onCallSuccess account:" + chatData.getAccount());
    }

    @Override
    public void onReject(String account) {
        Logger.logObject("onReject");
        finish();
        ToastUtils.showToast(getApplicationContext(), getString(R.string.remote_reject));
    }

    @Override
    public void onNetworkError() {
        Logger.logObject("onNetworkError");
    }

    /**
     * Delivers the remote account. Store it before recordSeatAccount, stop the queue updates, then
     * log in again to place the call.
     */
    @Override
    public void onAccountReceived(String accountId) {
        Logger.logObject("get remote account :" + accountId);
        remoteAccount = accountId;
        recordSeatAccount();
        DeepStreamManager.getInstance().unsubscribe();
        startCall();
    }

    @Override
    public void onForbidden() {
        Logger.logObject("onOtherError");
    }

    @Override
    public void onCallFailed(String account) {
        Logger.logObject("onCallFailed");
        finish();
        ToastUtils.showToast(getApplicationContext(), getString(R.string.call_failed));
    }

    @Override
    public void onKickout() {
        Logger.logObject("onKickedOut");
    }

    @Override
    public void onAgree(String account) {
        Logger.logObject("onAgree");
    }

    @Override
    public boolean isAvailable() {
        // Always reports false to whatever queries it.
        return false;
    }

    @Override
    public void onAutoLoginDisabled() {
        Logger.logObject("onRelogin");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videowaiting;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterCallbacks();
        // Unsubscribes from the queue in every case, including incoming calls and after
        // onAccountReceived has already done so.
        DeepStreamManager.getInstance().unsubscribe();
        // Hang up unless the call moved on to VideoCallActivity
        if (!joined) {
            Logger.logObject("onDestroy hangup");
            CallManager.getInstance().hangUp();
        }
    }

    @Override
    protected void onStop() {
        // Stops the ring or connecting tone whenever the screen leaves the foreground, including
        // the move to VideoCallActivity.
        super.onStop();
        RingtonePlayer.getInstance(this).stop();
    }

    @Override
    public void onUserJoined(String account) {
        Logger.logObject("onUserJoined");
        // Hands the joined account to VideoCallActivity as its remoteAccount extra.
        Intent intent = new Intent(this, VideoCallActivity.class);
        intent.putExtra("remoteAccount", account);
        startActivity(intent);
        // joined must be set before this activity is destroyed; otherwise onDestroy would hang up
        // the call that the new screen has just taken over.
        joined = true;
        finish();
    }
}
