/*
 * Robolectric tests drive LoginActivity through its phone and code fields, the code button and the
 * sign-in button. They then check what reached the mock API through ApiRule, the latest toast and
 * dialogs, the user in UserManager, the values left in the JPushInterface stub and the private
 * loggedIn flag of ChatManager. Each test gets its own activity, built by open() before it and
 * destroyed by close() after it. type() must run before signIn(), since a click reads whatever the
 * fields hold at that moment.
 */
package com.dortario.care.usersystem.view;

import android.content.Intent;
import android.widget.EditText;

import com.dortario.care.R;
import com.dortario.care.common.widget.VerificationCodeTextView;
import com.dortario.care.main.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.ApiRule;
import app.chat.ChatManager;
import app.user.session.UserManager;
import cn.jpush.android.api.JPushInterface;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public ApiRule api = new ApiRule();

    /**
     * Kept beside activity so close() can drive the same instance through its destroy steps.
     */
    private ActivityController<LoginActivity> screen;
    private LoginActivity activity;

    @Before
    public void open() {
        // setup() takes the activity through create, start and resume, so views and click
        // listeners exist before any test touches them.
        screen = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = screen.get();
    }

    @After
    public void close() {
        screen.destroy();
    }

    /**
     * Always overwrites both fields, and an empty string clears one; the validation tests use this
     * to leave the phone or the code blank.
     */
    private void type(String phone, String code) {
        ((EditText) activity.findViewById(R.id.phone_number_edittext)).setText(phone);
        ((EditText) activity.findViewById(R.id.verify_code_edittext)).setText(code);
    }

    private void signIn() {
        activity.findViewById(R.id.login_btn).performClick();
    }

    /**
     * Reads the private loggedIn field of the ChatManager singleton by reflection; if the field is
     * renamed, getDeclaredField throws NoSuchFieldException and the calling test fails.
     */
    private static boolean chatLoggedIn() throws Exception {
        Field f = ChatManager.class.getDeclaredField("loggedIn");
        f.setAccessible(true);
        return f.getBoolean(ChatManager.getInstance());
    }

    @Test
    public void smsCodeRefusesBadPhoneThenSendsAndCountsDown() throws Exception {
        VerificationCodeTextView codeView = activity.findViewById(R.id.verificationcode_view);
        // Ten digits, one short of the eleven used elsewhere, so the code button must show the
        // format toast and open no dialog.
        type("1380013800", "");
        codeView.performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        api.answer("/app/borrower/sendcode/13512345678", "{\"code\":200,\"msg\":\"ok\"}");
        type("13512345678", "");
        codeView.performClick();
        // take() gives back the request the mock server recorded, so the method and path can be
        // checked exactly.
        RecordedRequest sent = api.take();
        assertEquals("POST /app/borrower/sendcode/13512345678", sent.getMethod() + " " + sent.getPath());
        // The label is checked by waiting rather than at once, since the countdown need not have
        // started when performClick returns.
        ApiRule.waitFor(() -> codeView.getText().toString().startsWith("剩余"));
        assertEquals(1, api.server.getRequestCount());
        // while counting, a tap asks for no new code
        codeView.performClick();
        // Only the dialog from the first send has been shown; a second one would mean the tap
        // during the countdown started another request.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rightCodeStoresUserRegistersPushSignsInVideoAndOpensMain() throws Exception {
        // ChatManager and JPushInterface hold static state that outlives a single test, so both
        // are reset before the login is expected to set them.
        ChatManager.getInstance().setLoggedIn(false);
        JPushInterface.alias = null;
        api.ok("/app/borrower/login", "{\"id\":42,\"mobilePhone\":\"13512345678\",\"displayName\":\"Li\","
                + "\"appAccessKey\":\"k\",\"appAccessSecret\":\"s\",\"videoAccount\":{\"accid\":\"a42\",\"token\":\"t\"}}");
        type("13512345678", "1234");
        signIn();
        // A successful login finishes the activity, so every later assertion runs only after this
        // point.
        ApiRule.waitFor(() -> activity.isFinishing());

        // The form fields can come in any order, so sortedForm compares them sorted.
        assertEquals("mobilePhone=13512345678&verificationCode=1234", sortedForm(api.take()));
        assertEquals(42, UserManager.getInstance().getUser().getUserId());
        assertTrue(UserManager.getInstance().hasAccessKey());
        // The push alias is the user id from the response as text (42 becomes "42"), the display
        // name is among the tags, and the phone is the mobile number.
        assertEquals("42", JPushInterface.alias);
        assertTrue(JPushInterface.tags.contains("Li"));
        assertEquals("13512345678", JPushInterface.mobileNumber);
        // Chat sign-in may complete after the activity finishes, so it is waited for separately.
        ApiRule.waitFor(LoginActivityTest::chatLoggedIn);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rejectedCodeStoresNothingAndStays() throws Exception {
        api.answer("/app/borrower/login", "{\"code\":400,\"msg\":\"验证码错误\"}");
        type("13512345678", "0000");
        signIn();
        // The expected toast is the msg from the 400 answer, so the server's own wording is shown.
        ApiRule.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected login saves no user, so getUser() stays null.
        assertNull(UserManager.getInstance().getUser());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signInChecksPhoneAndCodeAndTestAccountsUsePassword() throws Exception {
        // Order of checks: empty phone first, then phone format (ten digits here), then empty
        // code; each click must show only the matching toast.
        type("", "1234");
        signIn();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type("1351234567", "1234");
        signIn();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        type("13512345678", "");
        signIn();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type("", "");
        // The code button runs the same empty-phone check and must not open a dialog.
        activity.findViewById(R.id.verificationcode_view).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // This number with a six-digit code takes another path: the form carries username and
        // password instead of mobilePhone and verificationCode.
        type("13800000000", "123456");
        signIn();
        assertEquals("password=123456&username=13800000000", sortedForm(api.take()));
        // Waits until the latest dialog, shown while signing in, is no longer showing.
        ApiRule.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Splits the form body on '&', sorts the pairs and joins them again, so
     * 'verificationCode=1234&mobilePhone=135…' and the reverse order both give
     * 'mobilePhone=…&verificationCode=1234'. readUtf8 drains the body buffer, so a second call on
     * the same request gives an empty form.
     */
    private static String sortedForm(RecordedRequest request) {
        String[] pairs = request.getBody().readUtf8().split("&");
        java.util.Arrays.sort(pairs);
        return String.join("&", pairs);
    }
}
