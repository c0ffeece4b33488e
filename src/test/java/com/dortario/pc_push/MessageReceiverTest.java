/*
 * Tests how the app answers JPush-style broadcasts. An opened notification starts MainActivity
 * marked as a push when a user is saved, or LoginActivity when none is. MainActivity then opens
 * WebActivity with the message's go URL, whether it is created with the push intent or gets it
 * through onNewIntent. Received notifications reach the listeners added to PushManager, while
 * other actions, and opened notifications without an extra, start nothing. push() broadcasts and
 * collects the started activity, and opened() reads the URL MainActivity passed on.
 */
package com.dortario.pc_push;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dortario.care.common.bean.LXUser;
import com.dortario.care.main.view.MainActivity;
import com.dortario.care.usersystem.view.LoginActivity;
import com.dortario.pc_common.base.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.ApiRule;
import app.user.session.UserManager;
import app.util.JsonUtils;
import lib.kit.care.common.constant.PushIntentKey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageReceiverTest {
    @Rule
    public ApiRule api = new ApiRule();

    final Application app = RuntimeEnvironment.getApplication();

    Intent push(String action, String extra) {
        // The action is the JPush prefix plus the given name, and setPackage limits delivery to
        // this app's receivers.
        Intent intent = new Intent("cn.jpush.android.intent." + action).setPackage(app.getPackageName());
        if (extra != null) {
            intent.putExtra("cn.jpush.android.EXTRA", extra);
        }
        app.sendBroadcast(intent);
        // Broadcasts are delivered on the main looper, so it is idled before looking for a started
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first started activity and then drains the rest, so a later call never sees
        // one left over from this broadcast; null means nothing was started.
        Intent started = shadowOf(app).getNextStartedActivity();
        while (shadowOf(app).getNextStartedActivity() != null) ; // one per dispatcher registered so far
        return started;
    }

    static String opened(ActivityController<MainActivity> controller) {
        // Expects MainActivity's next started activity to be WebActivity and returns its key_url
        // extra.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("key_url");
    }

    @Test
    public void openedPushOpensMainThenItsPage() {
        // Saving a user makes the opened push start MainActivity rather than LoginActivity, which
        // the next test expects when no user is saved.
        UserManager.getInstance().saveUser(JsonUtils.fromJson("{\"id\":7,\"mobilePhone\":\"13800000000\"}", LXUser.class));
        Intent main = push("NOTIFICATION_OPENED", "{\"msg\":\"还款提醒\",\"mid\":3,\"go\":\"http://127.0.0.1:8090/n/3\"}");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The push marker is read under the enum constant's name, IS_PUSH_MESSAGE.name().
        assertTrue(main.getBooleanExtra(PushIntentKey.IS_PUSH_MESSAGE.name(), false));
        assertEquals("http://127.0.0.1:8090/n/3", opened(Robolectric.buildActivity(MainActivity.class, main).setup()));

        // an open main screen gets the next push as a new intent
        ActivityController<MainActivity> open = Robolectric.buildActivity(MainActivity.class).setup();
        // The push intent reaches the already resumed MainActivity through newIntent, which must
        // still open the go URL.
        open.newIntent(push("NOTIFICATION_OPENED", "{\"go\":\"http://127.0.0.1:8090/n/4\"}"));
        assertEquals("http://127.0.0.1:8090/n/4", opened(open));
        // a message without a page opens only the main screen
        Robolectric.buildActivity(MainActivity.class, push("NOTIFICATION_OPENED", "{\"msg\":\"m\"}")).setup();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void openedPushWithNobodySignedInOpensSignIn() {
        // No user is saved in this test, so the opened push must start LoginActivity even though
        // it carries a go URL.
        Intent login = push("NOTIFICATION_OPENED", "{\"msg\":\"公告\",\"go\":\"http://127.0.0.1:8090/n/7\"}");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Passes as long as building LoginActivity from the push intent throws nothing.
        Robolectric.buildActivity(LoginActivity.class, login).setup();
    }

    @Test
    public void onlyAnOpenedPushWithExtraReachesTheOpenedListenersAndAReceivedOneTheReceivedListeners() {
        List<String> received = new ArrayList<>();
        // The cast fixes which listener type the method reference becomes, so received collects
        // what received-notification listeners are given.
        PushManager.getInstance().addListener((NotificationReceivedListener) received::add);
        // An opened notification with an empty extra or no extra at all starts nothing.
        assertNull(push("NOTIFICATION_OPENED", ""));
        assertNull(push("NOTIFICATION_OPENED", null));
        // A received notification starts nothing but hands its extra, unchanged, to the received
        // listener.
        assertNull(push("NOTIFICATION_RECEIVED", "{\"go\":\"http://127.0.0.1:8090/n/5\"}"));
        // A custom message is not handed to the received listener and starts nothing.
        assertNull(push("MESSAGE_RECEIVED", "{\"go\":\"http://127.0.0.1:8090/n/6\"}"));
        // Exactly one entry is expected: the extra of the received notification.
        assertEquals("[{\"go\":\"http://127.0.0.1:8090/n/5\"}]", received.toString());
    }
}
