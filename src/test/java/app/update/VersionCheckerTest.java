/*
 * Covers the update check both from the main screen and by calling VersionRequestHandler directly.
 * openMain stores a user and a canned resources reply, starts MainActivity and waits for the
 * dialog; refuse presses its negative button. The tests then read the cancel time kept in
 * preferences, whether the screen is finishing, and which replies produce a download offer.
 */
package app.update;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

import com.dortario.care.common.bean.LXUser;
import com.dortario.care.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ApiRule;
import app.user.session.UserManager;
import app.util.JsonUtils;
import app.util.PreferenceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckerTest {
    @Rule
    public ApiRule api = new ApiRule();

    /** Opens the main screen while the server offers this Android version, until the update dialog shows. */
    private MainActivity openMain(String android) throws Exception {
        // The user has both access key and secret, which UserManagerTest shows hasAccessKey
        // requires.
        UserManager.getInstance().saveUser(JsonUtils.fromJson(
                "{\"id\":7,\"mobilePhone\":\"13512345678\",\"appAccessKey\":\"k\",\"appAccessSecret\":\"s\"}", LXUser.class));
        api.ok("/app/borrower/resources", "{\"android\":" + android + "}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ApiRule.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return main;
    }

    private static void refuse() throws Exception {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A condition that is already true makes waitFor only idle the main looper once, so the
        // work the click posted runs.
        ApiRule.waitFor(() -> true);
    }

    @Test
    public void newerVersionAsksAndACancelHoldsOffTheNextCheck() throws Exception {
        MainActivity main = openMain("{\"version\":\"1.1.0\",\"message\":\"news\",\"downUrl\":\"http://h/a.apk\"}");
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("news", shadowOf(ask).getMessage().toString());
        long before = System.currentTimeMillis();
        refuse();
        // The cancel time is stored in milliseconds and must not be earlier than a time taken just
        // before the click.
        assertTrue(PreferenceUtils.getLong(main, VersionChecker.cancelKey, 0L) >= before);
        assertFalse(main.isFinishing());

        // A fresh checker sees the cancel just stored, so checkVersion builds no download request.
        VersionChecker again = new VersionChecker(main);
        again.checkVersion();
        assertNull(again.downloadBuilder);
    }

    @Test
    public void refusedForcedUpdateExitsTheApp() throws Exception {
        // forceUpdate equal to the offered version makes refusing close the screen instead of
        // deferring the next check.
        MainActivity main = openMain("{\"version\":\"2.0.0\",\"forceUpdate\":\"2.0.0\",\"message\":\"must\",\"downUrl\":\"http://h/a.apk\"}");
        refuse();
        assertTrue(main.isFinishing());
    }

    private static String envelope(int code, String android) {
        return "{\"code\":" + code + ",\"msg\":\"m\",\"data\":{\"android\":" + android + "}}";
    }

    @Test
    public void checksAfterTheIntervalAndOffersOnlyANewerVersionWithADownload() throws Exception {
        VersionChecker checker = new VersionChecker(RuntimeEnvironment.getApplication());
        // A cancel five minutes old no longer holds the check off, so the hold-off interval is at
        // most five minutes.
        PreferenceUtils.setLong(RuntimeEnvironment.getApplication(), VersionChecker.cancelKey, System.currentTimeMillis() - 5 * 60 * 1000);
        checker.checkVersion();
        assertNotNull(checker.downloadBuilder);
        // Takes the request this check sent off the queue so it is not read later as another one.
        api.take();

        VersionRequestHandler handler = new VersionRequestHandler(checker);
        // Null means no offer: a non-200 code, a version not newer than the installed one, a
        // missing downUrl or missing data all give null.
        assertNull(handler.onRequestVersionSuccess(envelope(500, "{\"version\":\"1.1.0\",\"downUrl\":\"http://h/a.apk\"}")));
        assertNull(handler.onRequestVersionSuccess(envelope(200, "{\"version\":\"1.0.0\",\"downUrl\":\"http://h/a.apk\"}")));
        assertNull(handler.onRequestVersionSuccess(envelope(200, "{\"version\":\"1.1.0\"}")));
        assertNull(handler.onRequestVersionSuccess("{\"code\":200,\"msg\":\"m\"}"));
        // forceUpdate is compared too, so a newer forceUpdate produces an offer even when version
        // itself is not newer.
        assertEquals("http://h/a.apk", handler.onRequestVersionSuccess(
                envelope(200, "{\"version\":\"1.0.0\",\"forceUpdate\":\"1.0.1\",\"downUrl\":\"http://h/a.apk\"}")).getDownloadUrl());

        // versions compare part by part as numbers: 1.10.0 is newer than 1.9.0
        Application app = RuntimeEnvironment.getApplication();
        // Overwrites the installed versionName the handler compares against.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.9.0";
        assertNotNull(handler.onRequestVersionSuccess(envelope(200, "{\"version\":\"1.10.0\",\"downUrl\":\"http://h/a.apk\"}")));
    }
}
