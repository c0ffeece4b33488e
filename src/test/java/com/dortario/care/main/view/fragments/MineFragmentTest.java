/*
 * Tests the "我的" tab of MainActivity. openMe saves a user, builds the activity, selects the tab by
 * its title text, and returns the visible MineFragment. One test loads loan data from the mocked
 * borrower-info endpoint, opens the about page, and signs out through a confirmation dialog. The
 * other feeds LoanInfo objects straight into showLoanInfo to check when the FAQ and repayment rows
 * appear.
 */
package com.dortario.care.main.view.fragments;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dortario.care.R;
import com.dortario.care.common.bean.LXUser;
import com.dortario.care.common.bean.LoanInfo;
import com.dortario.care.main.view.MainActivity;
import com.dortario.care.usersystem.view.LoginActivity;
import com.dortario.pc_common.base.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ApiRule;
import app.user.session.UserManager;
import app.util.JsonUtils;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public ApiRule api = new ApiRule();

    private MainActivity main;

    /** Signs in a user with this mobile, opens the main screen and its "我的" tab. */
    private MineFragment openMe(String mobile) throws Exception {
        UserManager.getInstance().saveUser(JsonUtils.fromJson("{\"id\":7,\"mobilePhone\":\"" + mobile
                + "\",\"displayName\":\"Li Lei\",\"liveAddress\":\"1 Road\",\"appAccessKey\":\"k\",\"appAccessSecret\":\"s\"}", LXUser.class));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_tablayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tabs use custom views, so the tab is found by the title text inside each one.
            if ("我的".contentEquals(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.item_title)).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        // Passes a condition that already holds, used only as a pause before the fragments are
        // read.
        ApiRule.waitFor(() -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // More than one MineFragment may be attached; the selected one is told apart by its
            // visible hint.
            if (f instanceof MineFragment && f.getUserVisibleHint()) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no visible Me tab");
    }

    private static String text(MineFragment me, int id) {
        return ((TextView) me.getView().findViewById(id)).getText().toString();
    }

    private static int shown(MineFragment me, int id) {
        return me.getView().findViewById(id).getVisibility();
    }

    private static LoanInfo loan(String json) {
        return JsonUtils.fromJson(json, LoanInfo.class);
    }

    private void click(MineFragment me, int id) throws Exception {
        me.getView().findViewById(id).performClick();
        ApiRule.waitFor(() -> true);
    }

    @Test
    public void showsUserAndLoanOpensAboutUsAndSignsOut() throws Exception {
        api.ok("/app/borrower/info", "{\"sex\":\"Boy\",\"principalAmount\":80000,\"repayStatus\":\"ok\",\"faq\":\"http://h/faq\"}");
        MineFragment me = openMe("13512345678");
        // The principal of 80000 is shown as a decimal number with currency sign and unit.
        ApiRule.waitFor(() -> text(me, R.id.loan_value).equals("￥80000.0元"));
        assertEquals("Li Lei", text(me, R.id.user_nickname));
        assertEquals("13512345678", text(me, R.id.user_mobile));
        assertEquals("1 Road", text(me, R.id.contactaddress_value));
        assertEquals(View.VISIBLE, shown(me, R.id.problem_info));

        click(me, R.id.aboutus_info);
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), about.getComponent().getClassName());
        // The about page URL ends with a version query.
        assertTrue(about.getStringExtra("key_url").endsWith("?version=v1.0.0"));

        click(me, R.id.logout_btn);
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Showing the dialog alone keeps the user signed in. Only the positive button signs out.
        assertNotNull(UserManager.getInstance().getUser());
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        RecordedRequest r;
        // Earlier requests are skipped until the logout request is found.
        while (!(r = api.take()).getPath().startsWith("/app/logout")) {
        }
        assertEquals("GET", r.getMethod());
        // After logout, the saved user is cleared and the login screen is started.
        assertNull(UserManager.getInstance().getUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void faqAndPayPlanRowsFollowTheLatestLoanAndTheAccount() throws Exception {
        MineFragment me = openMe("13512345678");
        // Calls showLoanInfo directly, with no network, to control each field.
        me.showLoanInfo(loan("{\"faq\":\"http://h/faq\",\"repayAmountDisplay\":true,\"repayAmount\":500,\"repayOverdueAmount\":20}"));
        assertEquals(View.VISIBLE, shown(me, R.id.problem_info));
        // The amount due is shown with the overdue part in brackets: 500 and 20.
        assertEquals("￥500 元（包含逾期金额20元）", text(me, R.id.payplan_value));
        click(me, R.id.problem_info);
        assertEquals("http://h/faq", shadowOf(main).getNextStartedActivity().getStringExtra("key_url"));

        // An empty FAQ URL hides the FAQ row. Without repayAmountDisplay, the pay plan row is
        // hidden too.
        me.showLoanInfo(loan("{\"faq\":\"\"}"));
        assertEquals(View.GONE, shown(me, R.id.problem_info));
        assertEquals(View.GONE, shown(me, R.id.pay_plan_layout));

        UserManager.getInstance().saveMobile("13800000000");
        // After the saved mobile changes, the same FAQ URL no longer shows the row. Visibility
        // therefore also depends on the account.
        me.showLoanInfo(loan("{\"faq\":\"http://h/faq\"}"));
        assertEquals(View.GONE, shown(me, R.id.problem_info));
    }
}
