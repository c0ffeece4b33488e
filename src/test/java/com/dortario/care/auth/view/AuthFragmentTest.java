/*
 * Tests the auth tab of MainActivity: whether it exists, how its list loads, the state labels, and
 * what tapping a row does, all against ApiRule answers. authTab stores a user whose showAuth flag
 * decides between four tabs and three, and returns the AuthFragment it finds, or null when none
 * was added. The tests wait on view state because list and URL replies arrive off the main thread.
 */
package com.dortario.care.auth.view;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dortario.care.R;
import com.dortario.care.common.bean.LXUser;
import com.dortario.care.main.view.MainActivity;
import com.dortario.pc_common.base.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ApiRule;
import app.user.session.UserManager;
import app.util.JsonUtils;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuthFragmentTest {
    @Rule
    public ApiRule api = new ApiRule();

    AuthFragment authTab(boolean showAuth) {
        UserManager.getInstance().saveUser(JsonUtils.fromJson(
                "{\"id\":7,\"mobilePhone\":\"13800000000\",\"showAuth\":" + showAuth + "}", LXUser.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_tablayout);
        // showAuth adds exactly one tab, and when the auth tab is present it sits at index 2.
        assertEquals(showAuth ? 4 : 3, tabs.getTabCount());
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AuthFragment) {
                // The label is checked only when the fragment is found, so the three-tab case
                // skips it.
                assertEquals("提额", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.item_title)).getText());
                return (AuthFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void rowsLoadAndARowOpensItsAuthPage() throws Exception {
        // The list sits at the top level next to page, not inside data, so answer is used here
        // instead of ok.
        api.answer("/app/borrower/auth-items", "{\"code\":200,\"msg\":\"ok\",\"list\":[{\"accredit\":\"0\",\"apiName\":\"operator\","
                + "\"buttonName\":\"运营商授权\"},{\"accredit\":\"1\",\"apiName\":\"bank\",\"buttonName\":\"银行卡授权\"}],\"page\":1}")
                .ok("/app/borrower/auth-url", "{\"url\":\"http://127.0.0.1:8090/auth/bank\"}");
        AuthFragment auth = authTab(true);
        RecyclerView rows = auth.getView().findViewById(base.R.id.recyclerView);
        // Rows bind only after the reply arrives, so the test waits until both are laid out.
        ApiRule.waitFor(() -> rows.getChildCount() == 2);
        TextView bank = rows.getChildAt(1).findViewById(R.id.auth_button);
        assertEquals("银行卡授权", bank.getText().toString());
        // accredit "0" shows the not-authorized label and "1" the authorized one.
        assertEquals("未授权", ((TextView) rows.getChildAt(0).findViewById(R.id.auth_state)).getText().toString());
        assertEquals("已授权", ((TextView) rows.getChildAt(1).findViewById(R.id.auth_state)).getText().toString());

        bank.performClick();
        // A click fetches the URL first, so the web screen starts only after that reply.
        ApiRule.waitFor(() -> shadowOf(auth.getActivity()).peekNextStartedActivity() != null);
        Intent web = shadowOf(auth.getActivity()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8090/auth/bank", web.getStringExtra("key_url"));
        RecordedRequest request;
        while (!(request = api.take()).getPath().startsWith("/app/borrower/auth-url")) ;
        // The query carries the stored mobile number and the row's apiName as type.
        assertEquals("/app/borrower/auth-url?mobile=13800000000&type=bank", request.getPath());
    }

    @Test
    public void aFailedOrEmptyListShowsNoDataAndTheTabNeedsShowAuth() throws Exception {
        // A 500 envelope counts as a failure: the empty view shows and the list is gone.
        api.answer("/app/borrower/auth-items", "{\"code\":500,\"msg\":\"down\"}");
        AuthFragment auth = authTab(true);
        View noData = auth.getView().findViewById(base.R.id.no_data_view);
        View rows = auth.getView().findViewById(base.R.id.recyclerView);
        ApiRule.waitFor(() -> noData.getVisibility() == View.VISIBLE && rows.getVisibility() == View.GONE);
        // A row with nothing but apiName still binds.
        api.answer("/app/borrower/auth-items", "{\"code\":200,\"msg\":\"ok\",\"list\":[{\"apiName\":\"bank\"}]}");
        // onRefreshData reloads from the server into the same fragment and views.
        auth.onRefreshData();
        ApiRule.waitFor(() -> noData.getVisibility() == View.GONE && ((RecyclerView) rows).getChildCount() == 1);
        // a refused auth URL says why and opens nothing
        api.answer("/app/borrower/auth-url", "{\"code\":403,\"msg\":\"暂未开放\"}");
        ((RecyclerView) rows).getChildAt(0).findViewById(R.id.auth_button).performClick();
        ApiRule.waitFor(() -> "暂未开放".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(auth.getActivity()).getNextStartedActivity());
        // An empty list is shown the same way as a failure.
        api.answer("/app/borrower/auth-items", "{\"code\":200,\"msg\":\"ok\",\"list\":[]}");
        auth.onRefreshData();
        ApiRule.waitFor(() -> noData.getVisibility() == View.VISIBLE && rows.getVisibility() == View.GONE);

        // Runs last because it builds another MainActivity, this time with showAuth false, where
        // no AuthFragment is added.
        assertNull(authTab(false));
    }
}
