/*
 * Walks the video interview flow: queueing for a seat over deepstream, incoming calls, the call
 * screen and callee answers. Calls replaces AVChatManager's accept, hang-up and control-command
 * methods with recorders in static lists, so tests see which chat ids reached the video service.
 * These lists are never cleared, so tests read only their last entry or compare sizes. signIn
 * stores a user with a video account and runs the login completion; ring, answer and the hang-up
 * loop then feed events straight to the observers the app registered.
 */
package com.dortario.care.interview.view;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dortario.care.R;
import com.dortario.care.common.bean.Interview;
import com.dortario.care.common.bean.LXUser;
import com.dortario.care.common.bean.RemoteVideoAccount;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ApiRule;
import app.cache.session.InterviewSession;
import app.call.CallEventListener;
import app.call.CallManager;
import app.chat.ListenerRegistry;
import app.user.login.LoginPresenter;
import app.user.session.UserManager;
import app.util.JsonUtils;
import io.deepstream.DeepstreamClient;
import io.deepstream.DeepstreamFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoFlowTest.Calls.class)
public class VideoFlowTest {
    /** Records the chat ids the app accepts and hangs up at the video service. */
    @Implements(AVChatManager.class)
    public static class Calls {
        /**
         * Static and shared by every test in the class, so each test uses its own chat ids to keep
         * last entries distinct.
         */
        static final List<Long> accepted = new ArrayList<>();
        static final List<Long> hungUp = new ArrayList<>();

        /**
         * Records the id without invoking the callback, so the app never hears success or failure
         * from accept.
         */
        @Implementation
        protected void accept2(long chatId, AVChatCallback<Void> callback) {
            accepted.add(chatId);
        }

        /**
         * In these tests it records the incoming call that the waiting screen turns away.
         */
        static final List<Long> refused = new ArrayList<>();

        @Implementation
        protected void hangUp2(long chatId, AVChatCallback<Void> callback) {
            hungUp.add(chatId);
        }

        @Implementation
        protected void sendControlCommand(long chatId, byte command, AVChatCallback<Void> callback) {
            refused.add(chatId);
        }
    }

    /**
     * An instance field, so each test gets the application Robolectric set up for it.
     */
    Application app = RuntimeEnvironment.getApplication();

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in to the video service as the app does at start for a stored user. */
    static void signIn() {
        UserManager.getInstance().saveUser(JsonUtils.fromJson("{\"id\":7,\"mobilePhone\":\"13800000000\",\"appAccessKey\":\"k\","
                + "\"appAccessSecret\":\"s\",\"videoAccount\":{\"accid\":\"me\",\"token\":\"t\"}}", LXUser.class));
        new LoginPresenter().onLoginComplete();
        // Idles so that work the login posted to the main looper has run before any event is sent.
        idle();
    }

    static long last(List<Long> ids) {
        // -1 stands for an empty list, so an assertion fails with a readable value instead of
        // throwing.
        return ids.isEmpty() ? -1 : ids.get(ids.size() - 1);
    }

    @Test
    public void queuesCallsTheSeatAndOpensTheCallScreen() throws Exception {
        InterviewSession.getInstance().setInterview(JsonUtils.fromJson("{\"id\":5,\"type\":\"AUDIT\",\"taskId\":9}", Interview.class));
        InterviewSession.getInstance().setVideoAccount(JsonUtils.fromJson("{\"accid\":\"me\",\"token\":\"t\"}", RemoteVideoAccount.class));
        // The test plays the seat through a client from the same factory and URL as the app.
        DeepstreamClient seat = DeepstreamFactory.getInstance().getClient(app.getString(R.string.deepstream_url));
        // One entry queued ahead of the app's request, so the screen is expected to show 1 between
        // the two waiting texts.
        seat.record.getList("Q7").addEntry("earlier");
        ActivityController<VideoWaitingActivity> c = Robolectric.buildActivity(VideoWaitingActivity.class,
                new Intent(app, VideoWaitingActivity.class).putExtra("listkey", "Q7")).setup();
        VideoWaitingActivity waiting = c.get();
        String position = app.getString(R.string.seat_wait_front) + 1 + app.getString(R.string.seat_wait_after);
        ApiRule.waitFor(() -> position.equals(waiting.waitContent.getText().toString()));

        // the seat picks the request from the queue and sends its account on the request's key
        String[] queue = seat.record.getList("Q7").getEntries();
        // The app's own entry is second; its value is the key the seat replies on.
        assertEquals(2, queue.length);
        seat.event.emit(queue[1], "{\"accid\":\"seat7\"}");
        ApiRule.waitFor(() -> CallManager.getInstance().getChatData() != null
                && "seat7".equals(CallManager.getInstance().getChatData().getAccount()));
        // After the seat's reply the app removes its entry, leaving only the earlier one.
        assertEquals(Arrays.asList("earlier"), Arrays.asList(seat.record.getList("Q7").getEntries()));

        // Fires onUserJoined on every registered state observer, as the video service would once
        // the seat joins.
        for (AVChatStateObserver observer : AVChatManager.getStateObservers()) {
            observer.onUserJoined("seat7");
        }
        Intent next = shadowOf(waiting).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("seat7", next.getStringExtra("remoteAccount"));
        assertTrue(waiting.isFinishing());
        int hangUps = Calls.hungUp.size();
        c.pause().stop().destroy();
        // Destroying the waiting screen after it handed over to the call screen sends no hang-up,
        // so the count stays the same.
        assertEquals(hangUps, Calls.hungUp.size());
    }

    List<Notification> notifications() {
        // All notifications posted so far in this test, in order; callers take the last one or
        // compare sizes.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    static void ring(long chatId, AVChatType type) {
        for (Observer<AVChatData> observer : AVChatManager.getIncomingCallObservers()) {
            // Every registered incoming-call observer gets the same call from account seat8.
            observer.onEvent(new AVChatData("seat8", chatId, type));
        }
    }

    Intent incomingCall(long chatId) {
        ring(chatId, AVChatType.VIDEO);
        List<Notification> shown = notifications();
        // Reads the intent inside the newest notification's PendingIntent, which is what tapping
        // it would start.
        return shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();
    }

    @Test
    public void incomingCallNotifiesAndIsAcceptedOrRejected() throws Exception {
        signIn();
        Intent tap = incomingCall(80);
        assertEquals(VideoWaitingActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("isincomingcall", false));

        // Granted before setup so the screen starts with camera and microphone access.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ActivityController<VideoWaitingActivity> c = Robolectric.buildActivity(VideoWaitingActivity.class, tap).setup();
        c.get().acceptButton.performClick();
        idle();
        // Accepting reaches the video service with the id carried through the notification.
        assertEquals(80L, last(Calls.accepted));
        c.pause().stop().destroy();

        c = Robolectric.buildActivity(VideoWaitingActivity.class, incomingCall(81)).setup();
        c.get().rejectButton.performClick();
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
        // The hang-up for 81 is checked only after teardown, once rejecting has finished the
        // screen.
        assertEquals(81L, last(Calls.hungUp));
    }

    @Test
    public void callScreenTimesCompletesAndClosesOnRemoteHangUp() throws Exception {
        signIn();
        // The call screen works on the chat stored in CallManager; its id 90 is what the hang-up
        // later records.
        CallManager.getInstance().setChatData(new AVChatData("seat9", 90, AVChatType.VIDEO));
        Intent intent = new Intent(app, VideoCallActivity.class).putExtra("remoteAccount", "seat9");
        ActivityController<VideoCallActivity> c = Robolectric.buildActivity(VideoCallActivity.class, intent).setup();
        VideoCallActivity call = c.get();
        TextView time = (TextView) call.timerView.getChildAt(1);
        assertEquals("00:00", time.getText().toString());
        // The timer starts at 00:00 and must reach 00:01 within waitFor's ten seconds, with the
        // looper idled between checks.
        ApiRule.waitFor(() -> "00:01".equals(time.getText().toString()));

        call.recordCompleteButton.performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Completing asks for confirmation first; only the positive action finishes the screen,
        // and the hang-up is checked after teardown.
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(call.isFinishing());
        c.pause().stop().destroy();
        assertEquals(90L, last(Calls.hungUp));

        // A second screen for the same chat tests the path where the other side hangs up.
        c = Robolectric.buildActivity(VideoCallActivity.class, intent).setup();
        for (Observer<AVChatCommonEvent> observer : AVChatManager.getHangUpObservers()) {
            // A PEER_HANG_UP event from the seat closes the screen without any button press.
            observer.onEvent(new AVChatCommonEvent("seat9", AVChatEventType.PEER_HANG_UP));
        }
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
    }

    @Test
    public void waitingScreenShowsSeatStateAndRefusesOtherCalls() throws Exception {
        signIn();
        ActivityController<VideoWaitingActivity> c = Robolectric.buildActivity(VideoWaitingActivity.class).setup();
        VideoWaitingActivity waiting = c.get();
        // The progress values are passed in directly: 1 shows the one-connection text and 0 the
        // busy text.
        waiting.onProgress(1);
        assertEquals(app.getString(R.string.seat_connection_one), waiting.waitContent.getText().toString());
        waiting.onProgress(0);
        assertEquals(app.getString(R.string.seat_busy), waiting.waitContent.getText().toString());

        int shown = notifications().size();
        // A video call arriving while the waiting screen is open is turned away with a control
        // command and posts no notification.
        ring(82, AVChatType.VIDEO);
        assertEquals(82L, last(Calls.refused));
        // the caller can hang up the request
        assertEquals(View.VISIBLE, waiting.hangupButton.getVisibility());
        waiting.hangupButton.performClick();
        assertTrue(waiting.isFinishing());
        c.pause().stop().destroy();
        // Once the waiting screen is gone, an audio call is neither refused nor notified.
        ring(83, AVChatType.AUDIO);
        assertEquals(82L, last(Calls.refused));
        assertEquals(shown, notifications().size());
        ring(84, AVChatType.VIDEO);
        // Exactly one new notification shows that turning calls away only happened while the
        // waiting screen was alive.
        assertEquals(shown + 1, notifications().size());
    }

    static void answer(AVChatEventType type) {
        for (Observer<AVChatCalleeAckEvent> observer : AVChatManager.getCalleeAckObservers()) {
            // Every callee-ack observer gets the same account seatA with the given answer type.
            observer.onEvent(new AVChatCalleeAckEvent("seatA", type));
        }
    }

    @Test
    public void calleeAnswersReachListenersByKind() {
        List<String> heard = new ArrayList<>();
        CallEventListener listener = new CallEventListener() {
            public void onAgree(String account) {
                heard.add("agree " + account);
            }

            public void onBusy(String account) {
                heard.add("busy " + account);
            }

            public void onReject(String account) {
                heard.add("reject " + account);
            }

            public void onCallStarted(AVChatData data) {
                heard.add("started " + data.getAccount());
            }

            public void onCallFailed(String message) {
                heard.add("failed");
            }
        };
        // Removed again before the assertion so later tests do not feed it events.
        ListenerRegistry.getInstance().addListener(listener);
        CallManager.getInstance().call("seatA", "{}");
        idle();
        // Busy leaves the call open, so the reject after it is still heard, but the agree after
        // the reject is not.
        answer(AVChatEventType.CALLEE_ACK_BUSY);
        answer(AVChatEventType.CALLEE_ACK_REJECT);
        answer(AVChatEventType.CALLEE_ACK_AGREE);
        CallManager.getInstance().call("seatA", "{}");
        idle();
        // On a fresh call the agree is heard and the reject after it is dropped, so each call
        // takes only one final answer.
        answer(AVChatEventType.CALLEE_ACK_AGREE);
        answer(AVChatEventType.CALLEE_ACK_REJECT);
        ListenerRegistry.getInstance().removeListener(listener);
        assertEquals("[started seatA, busy seatA, reject seatA, started seatA, agree seatA]", heard.toString());
    }
}
