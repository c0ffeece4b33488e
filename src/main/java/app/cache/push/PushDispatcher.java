/*
 * Turns a tapped push notification into a screen launch from the application context, carrying the
 * parsed message so the opened screen can act on it.
 */
package app.cache.push;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.AppContext;
import app.user.session.UserManager;
import app.util.JsonUtils;

import com.dortario.care.main.view.MainActivity;
import com.dortario.care.usersystem.view.LoginActivity;
import com.dortario.pc_common.base.WebActivity;
import com.dortario.pc_common.bean.PushMsg;
import com.dortario.pc_push.NotificationOpenedListener;

import lib.kit.care.common.constant.PushIntentKey;

/**
 * Register an instance with PushManager: an opened push starts MainActivity with the push
 * extras, and MainActivity hands the message back to handleMessageClick. With no stored user,
 * which MainActivity needs for its tabs, it opens the sign-in screen instead.
 */
public class PushDispatcher implements NotificationOpenedListener {

    /**
     * Opens the message's go-url in WebActivity; a message without one opens nothing.
     */
    public static void handleMessageClick(Activity activity, PushMsg pushMsg) {
        // TextUtils.isEmpty treats null and "" alike, so both skip the launch.
        if (!TextUtils.isEmpty(pushMsg.getGoUrl())) {
            WebActivity.start(activity, pushMsg.getGoUrl());
        }
    }

    /**
     * message is the push's JSON. An open MainActivity gets it through onNewIntent.
     */
    @Override
    public void onNotificationOpened(String message) {
        PushMsg pushMsg = JsonUtils.fromJson(message, PushMsg.class);
        // A signed-out user goes to LoginActivity, which still receives the push extras below.
        Class<?> screen = UserManager.getInstance().getUser() == null ? LoginActivity.class : MainActivity.class;
        Intent intent = new Intent(AppContext.getContext(), screen);
        // NEW_TASK is needed because the start comes from a non-activity context; CLEAR_TOP with
        // SINGLE_TOP reuses an existing MainActivity instead of stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(PushIntentKey.IS_PUSH_MESSAGE.name(), true);
        // putExtra accepts PushMsg only as Serializable or Parcelable; the receiver reads it back
        // under PUSH_MESSAGE.name().
        intent.putExtra(PushIntentKey.PUSH_MESSAGE.name(), pushMsg);
        AppContext.getContext().startActivity(intent);
    }
}
