/*
 * Drives the home tab of MainActivity against a mocked API. A borrower-info response fills the
 * car, contract and manager views, and a notices response fills the marquee. Tapping notices opens
 * pages, and the contact icons dial or text the manager. A second round of responses, loaded by
 * pausing and resuming the activity, covers a manager with no number and an empty notice list.
 */
package com.dortario.care.main.view.fragments;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.ApiRule;
import app.user.session.UserManager;
import app.util.JsonUtils;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public ApiRule api = new ApiRule();

    /**
     * Borrower info with a car, mileage and insurance date, but no inspection date. It also has a
     * manager with a mobile number. The later case derives from it by blanking the number and
     * changing the name.
     */
    static final String LOAN = "{\"id\":\"HT1\",\"sex\":\"Boy\",\"carNo\":\"京A1\",\"brandCarName\":\"朗逸\",\"travelDistance\":126500,"
            + "\"instEndDate\":\"2030-01-02\",\"applyUser\":\"李经理\",\"applyUserMobile\":\"13600001111\"}";

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Idles the main looper so the click's work runs before the next started activity is read. The
     * result is null when the click started nothing.
     */
    static Intent click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsLoanCarAndNoticesAndOpensThemAndContactsTheManager() throws Exception {
        UserManager.getInstance().saveUser(JsonUtils.fromJson("{\"id\":7,\"mobilePhone\":\"13800000000\"}", LXUser.class));
        api.ok("/app/borrower/info", LOAN).answer("/app/borrower/notices",
                "{\"code\":200,\"msg\":\"ok\",\"list\":[{\"msg\":\"维护\",\"gourl\":\"\"},{\"msg\":\"面签\",\"gourl\":\"http://127.0.0.1:8090/n/1\"}],\"page\":1,\"limit\":10,\"total\":2}");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewGroup marquee = main.findViewById(R.id.home_notification);
        // Waits for both responses: two marquee children mean the notices arrived, and the
        // contract code means the borrower info arrived.
        ApiRule.waitFor(() -> marquee.getChildCount() == 2 && text(main, R.id.contract_code).endsWith("HT1"));

        assertEquals("京A1", text(main, R.id.car_number));
        // The mileage of 126500 is shown in units of ten thousand with one decimal: 126500 / 10000
        // = 12.65, displayed as 12.7.
        assertEquals("京A1|12.7万公里", text(main, R.id.car_number_mileage));
        assertEquals("朗逸", text(main, R.id.car_model));
        assertEquals("保险到期：2030-01-02", text(main, R.id.car_insurance));
        // LOAN has no inspection date, so the view shows a dash.
        assertEquals("年检到期：-", text(main, R.id.car_check));
        assertEquals("合同编号：HT1", text(main, R.id.contract_code));
        assertEquals("李经理", text(main, R.id.customermanager_name));
        assertEquals("面签", ((TextView) marquee.getChildAt(1)).getText().toString());
        // The two calls can reach the server in either order. Every recorded request is therefore
        // drained into a map keyed by method and path.
        Map<String, RecordedRequest> sent = new HashMap<>();
        for (int i = api.server.getRequestCount(); i > 0; i--) {
            RecordedRequest request = api.take();
            sent.put(request.getMethod() + " " + request.getPath(), request);
        }
        // Borrower info is a POST with the user's mobile number in a JSON body. Notices are a GET
        // with the number in the query.
        assertEquals("{\"mobile\":\"13800000000\"}", sent.get("POST /app/borrower/info").getBody().readUtf8());
        assertNotNull(sent.get("GET /app/borrower/notices?mobile=13800000000"));

        // a notice without a page opens nothing; one with a page opens it
        marquee.getChildAt(0).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        marquee.getChildAt(1).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The notice URL is passed to WebActivity under the "key_url" extra.
        assertEquals("http://127.0.0.1:8090/n/1", web.getStringExtra("key_url"));

        Intent dial = click(main, R.id.phone_icon);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13600001111", dial.getDataString());
        Intent sms = click(main, R.id.message_icon);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13600001111", sms.getDataString());

        // a manager without a number: a toast instead; an empty notice list shows a placeholder
        api.ok("/app/borrower/info", LOAN.replace("13600001111", "").replace("李", "王")).answer("/app/borrower/notices", "{\"code\":200,\"msg\":\"ok\",\"list\":[]}");
        // Pausing and resuming makes the fragment request both endpoints again. This reload picks
        // up the new responses queued just above.
        controller.pause().resume();
        // One child means the empty list was replaced by a single placeholder row.
        ApiRule.waitFor(() -> marquee.getChildCount() == 1 && text(main, R.id.customermanager_name).equals("王经理"));
        // Without a number, no dial or SMS intent is started; only a toast appears.
        assertNull(click(main, R.id.phone_icon));
        assertEquals("暂无联系方式", ShadowToast.getTextOfLatestToast());
        assertNull(click(main, R.id.message_icon));
        assertEquals("暂无消息提醒", ((TextView) marquee.getChildAt(0)).getText().toString());
        marquee.getChildAt(0).performClick();
        // The placeholder row opens nothing when tapped.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
