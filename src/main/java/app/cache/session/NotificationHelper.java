/*
 * Posts a high-importance call notification for video interview requests and cancels them per
 * caller account or all at once. An incoming call reaches onIncomingCall, which calls
 * showInterviewNotification; that method ensures the channel exists, builds a notification whose
 * tap opens VideoWaitingActivity, takes the next id from a counter and records it under the
 * caller's account. cancelNotification looks that id up again, so it has to follow
 * showInterviewNotification for the same account. The counter and the account-to-id map live in
 * one shared instance created on the first getInstance call.
 */
package app.cache.session;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.dortario.care.R;
import com.dortario.care.interview.view.VideoWaitingActivity;

import app.AppContext;
import app.call.CallStateListener;
import app.chat.AvChatConstants;
import app.util.Logger;

import java.util.HashMap;

public class NotificationHelper implements CallStateListener {
    /**
     * Maps a caller account to the id of its latest notification; a second request from the same
     * account overwrites the earlier id, so cancelNotification then reaches only the newest one.
     */
    HashMap<String, Integer> notifyIds = new HashMap<>();
    /**
     * Last id handed out; it starts at 0, so the first notification gets id 1, the next 2.
     */
    int notifyId = 0;

    private PendingIntent createPendingIntent(Class<?> cls) {
        Intent intent = new Intent(AppContext.getContext(), cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isincomingcall", true);
        // The fixed request code 100 with FLAG_CANCEL_CURRENT cancels the previous PendingIntent
        // for the same activity, so only the newest notification's tap still launches it.
        return PendingIntent.getActivity(AppContext.getContext(), 100, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public static NotificationHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private int nextId() {
        notifyId = notifyId + 1;
        return notifyId;
    }

    public void cancelAll() {
        NotificationManager manager = (NotificationManager) AppContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    public void showInterviewNotification(Context context, AVChatData chatData) {
        String channelId = "lianxin_interview";
        // Runs on every request; re-creating a channel with an existing id does not change its
        // sound or importance, so the first creation's settings stay.
        createChannel(context, channelId, "面核视频", NotificationManager.IMPORTANCE_MAX);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId);
        mBuilder.setSmallIcon(R.mipmap.care_logo);
        mBuilder.setContentTitle("面核视频请求");
        mBuilder.setContentText("客户经理发来面核请求");
        mBuilder.setWhen(System.currentTimeMillis());
        mBuilder.setContentIntent(createPendingIntent(VideoWaitingActivity.class));
        Notification sendNotify = mBuilder.build();
        // Assignment replaces any flags the builder set with only FLAG_AUTO_CANCEL, so tapping the
        // notification dismisses it.
        sendNotify.flags = Notification.FLAG_AUTO_CANCEL;
        sendNotify.category = Notification.CATEGORY_CALL;
        int id = nextId();
        notifyIds.put(chatData.getAccount(), id);
        notificationManager.notify(notifyId, sendNotify);
    }

    public void createChannel(Context context, String id,  String name, int importance){
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(id,name, importance);
            NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + AvChatConstants.avchat_ring);
            mChannel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            manager.createNotificationChannel(mChannel);
        }else{
            // Below API 26 there are no channels, so this branch only logs.
            Logger.logObject("Android版本低于26，无需创建通知渠道");
        }
    }

    /**
     * Incoming calls reach here only while signed in to the video service, where the call
     * observers are registered.
     */
    @Override
    public void onIncomingCall(AVChatData chatData) {
        showInterviewNotification(AppContext.getContext(), chatData);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    public void cancelNotification(String account) {
        // account must be one recorded by showInterviewNotification. A missing key unboxes null
        // and throws NullPointerException.
        int id = notifyIds.get(account);
        Logger.logObject("清除"+ account + "的通知栏");
        NotificationManager manager = (NotificationManager) AppContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // The map entry is kept after cancelling, so calling again for the same account cancels
        // the same id again.
        manager.cancel(id);

    }

    private final static class SingletonHolder {
        public final static NotificationHelper INSTANCE = new NotificationHelper();
    }
}
