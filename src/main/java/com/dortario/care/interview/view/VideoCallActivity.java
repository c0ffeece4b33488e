/*
 * Runs the live video call screen. initData binds the views, reads the remote account from the
 * intent, registers for hang-up events, starts the recording timer and then calls setupViews,
 * which binds the video streams to the two surfaces. The swapped flag, toggled by
 * SwapViewClickListener, decides which surface shows which stream. Leaving by back or by the
 * complete button goes through a confirm dialog. onDestroy stops the timer, unregisters and hangs
 * up, so leaving the screen by any path ends the call.
 */
package com.dortario.care.interview.view;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;

import ui.BaseActivity;
import app.util.Logger;
import app.chat.ChatManager;
import app.chat.ListenerRegistry;
import app.call.CallManager;
import app.call.CommonEventListener;
import app.cache.session.InterviewSession;

import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;
import com.dortario.care.R;
import com.dortario.care.common.widget.DragVideoView;
import com.dortario.care.common.widget.RecordingTimerView;

public class VideoCallActivity extends BaseActivity implements CommonEventListener, View.OnClickListener {

    /**
     * False sends the local stream to localView and the remote stream to remoteView; true
     * exchanges them.
     */
    boolean swapped = false;

    RecordingTimerView timerView;
    Button recordCompleteButton;
    ImageView switchCameraButton;
    AVChatSurfaceViewRenderer localView;
    AVChatSurfaceViewRenderer remoteView;
    DragVideoView localDragView;
    DragVideoView remoteDragView;
    ImageView seatImage;
    /**
     * Set from the "remoteAccount" extra that VideoWaitingActivity.onUserJoined puts in the
     * intent.
     */
    String remoteAccount;

    private void showExitDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(R.string.hint).content(R.string.sure_complete_chat).positiveText(R.string.ensure)
                .negativeText(R.string.cancel).negativeColorRes(R.color.descpt_textcolor);

        // Only the positive button gets a handler; if the dialog is closed any other way, the call
        // goes on.
        builder.onPositive(new ExitDialogListener(this));

        MaterialDialog dialog = builder.build();
        dialog.show();
    }

    private void setupViews() {
        resetVideoSource();
        remoteDragView.animateToSmall();
        // The remote surface is drawn as an overlay above the local one, to match remoteDragView
        // being shrunk to the small window.
        remoteView.setZOrderMediaOverlay(true);
        // Swapping is offered only when the session has no video account, which is the case in
        // which a remote stream is bound.
        if (! InterviewSession.getInstance().hasVideoAccount()) {
            remoteDragView.setOnClickListener(new SwapViewClickListener(this));
        }
        localView.setZOrderMediaOverlay(false);
        localDragView.setZoomAnimationListener(new ZoomAnimationCallback(this));
    }

    final void resetVideoSource() {
        Logger.logObject("resetVideoSource");
        // Both surfaces are detached first, so the previous binding is cleared before the streams
        // are attached in the new arrangement.
        ChatManager.getInstance().setupLocalVideo(null);
        ChatManager.getInstance().setupRemoteVideo(null, remoteAccount);
        if (swapped) {
            // Swapped: the two surfaces exchange local and remote streams
            ChatManager.getInstance().setupLocalVideo(remoteView);
            ChatManager.getInstance().setupRemoteVideo(localView, remoteAccount);
        } else {
            ChatManager.getInstance().setupLocalVideo(localView);
            // With a video account the remote surface is hidden and the seat image is shown
            // instead, and no remote stream is bound.
            if (InterviewSession.getInstance().hasVideoAccount()) {
                remoteView.setVisibility(View.GONE);
                seatImage.setVisibility(View.VISIBLE);
            } else {
                ChatManager.getInstance().setupRemoteVideo(remoteView, remoteAccount);
                seatImage.setVisibility(View.GONE);
            }
        }

    }

    private void stopTimer() {
        if (timerView != null) {
            timerView.stopTimer();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Keeps the screen on for the whole call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        localView = (AVChatSurfaceViewRenderer) findViewById(R.id.local_suface);
        remoteView = (AVChatSurfaceViewRenderer) findViewById(R.id.remote_suface);
        remoteDragView = (DragVideoView) findViewById(R.id.remote_drag_view);
        localDragView = (DragVideoView) findViewById(R.id.local_drag_view);
        switchCameraButton = (ImageView) findViewById(R.id.switch_camera);
        timerView = (RecordingTimerView) findViewById(R.id.record_timerview);
        seatImage = (ImageView) findViewById(R.id.seat_img);
        recordCompleteButton = (Button) findViewById(R.id.record_complete);

        remoteAccount = getIntent().getStringExtra("remoteAccount");

        ListenerRegistry.getInstance().addListener(this);

        switchCameraButton.setOnClickListener(this);
        recordCompleteButton.setOnClickListener(this);
        // The timer starts before the views are bound and is stopped in onDestroy.
        timerView.startTimer();
        setupViews();
    }

    @Override
    public void onHangUp(AVChatCommonEvent event) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videocall;
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.switch_camera:
                CallManager.getInstance().switchCamera();
                break;
            case R.id.record_complete:
                showExitDialog();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
        ListenerRegistry.getInstance().removeListener(this);
        // Hangs up on every exit, including the hang-up event path, after the timer has stopped
        // and the listener has been removed.
        CallManager.getInstance().hangUp();
    }
}
