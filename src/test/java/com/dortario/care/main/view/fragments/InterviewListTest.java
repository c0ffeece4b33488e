/*
 * Tests the interview list tab of MainActivity against a mocked audit endpoint. open() builds the
 * activity and finds InterviewListFragment. Helpers then read recorded requests in order, lay out
 * the RecyclerView, pick status filters from a popup and tap row buttons. The tests cover four
 * things: filtering and paging, starting a video interview, stopping row countdowns on destroy,
 * and writing waiting interviews to a stub calendar provider that records each insert.
 */
package com.dortario.care.main.view.fragments;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dortario.care.R;
import com.dortario.care.common.bean.LXUser;
import com.dortario.care.interview.view.VideoWaitingActivity;
import com.dortario.care.main.view.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ApiRule;
import app.user.session.UserManager;
import app.util.DateUtils;
import app.util.JsonUtils;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InterviewListTest {
    /**
     * WAIT is far in the future and DUE is in the past, both still INTERVIEW. OLD is already
     * EXPIRED.
     */
    static final String AUDIT = "/app/audit/video-audit";
    static final String WAIT = "{\"id\":1,\"status\":\"INTERVIEW\",\"appointmentTime\":\"2099-01-01 10:00:00\"}";
    static final String OLD = "{\"id\":3,\"status\":\"EXPIRED\",\"appointmentTime\":\"2020-01-01 10:00:00\"}";
    static final String DUE = "{\"id\":2,\"status\":\"INTERVIEW\",\"appointmentTime\":\"2020-01-01 10:00:00\"}";

    @Rule
    public ApiRule api = new ApiRule();
    Application app = RuntimeEnvironment.getApplication();
    ActivityController<MainActivity> controller;
    MainActivity main;
    InterviewListFragment list;

    /**
     * Builds one page of the list response. The total is fixed at 3 whatever the number of items.
     */
    static String page(int page, String... items) {
        return "{\"list\":[" + String.join(",", items) + "],\"page\":" + page + ",\"limit\":10,\"total\":3}";
    }

    @Before
    public void user() {
        // The user carries a video account, which the video interview flow relies on.
        UserManager.getInstance().saveUser(JsonUtils.fromJson("{\"id\":7,\"mobilePhone\":\"13800000000\",\"appAccessKey\":\"k\","
                + "\"appAccessSecret\":\"s\",\"videoAccount\":{\"accid\":\"me\",\"token\":\"t\"}}", LXUser.class));
    }

    /**
     * Consumes recorded requests in order until one's path starts with the given prefix.
     * Non-matching requests are discarded, and running out ends in an AssertionError.
     */
    RecordedRequest request(String path) throws Exception {
        for (RecordedRequest r = api.take(); r != null; r = api.take()) {
            if (r.getPath().startsWith(path)) {
                return r;
            }
        }
        throw new AssertionError("no request to " + path);
    }

    void open() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // If no InterviewListFragment is attached, list stays null and later helpers fail.
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof InterviewListFragment) {
                list = (InterviewListFragment) f;
            }
        }
    }

    RecyclerView rows() {
        RecyclerView rv = list.getView().findViewById(R.id.recyclerView);
        // Robolectric does not lay views out by itself. Measuring and laying out at 1080x1920
        // creates the view holders that rows() callers read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Taps the title's right action to open the filter popup. It then clicks the given row in the
     * most recently added window, which is that popup.
     */
    void filter(int row) {
        list.getRightTitle().performClick();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews();
        windows.get(windows.size() - 1).findViewById(row).performClick();
    }

    void tapRow(int i) {
        // Only holders laid out by rows() exist, so the index must be on screen.
        rows().findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.interview_btn).performClick();
    }

    @Test
    public void listsFiltersPagesAndOpensTheWaitingScreen() throws Exception {
        api.ok(AUDIT, page(1, WAIT, DUE));
        open();
        okhttp3.HttpUrl first = request(AUDIT).getRequestUrl();
        // The page size is sent under the query key "limite".
        assertEquals("13800000000 1 10 INTERVIEW", first.queryParameter("mobile") + " " + first.queryParameter("page") + " "
                + first.queryParameter("limite") + " " + first.queryParameter("status"));
        ApiRule.waitFor(() -> rows().getAdapter().getItemCount() == 2);

        // each filter row reloads page 1 of its status
        int[] ids = {R.id.expired_layout, R.id.interviewed_layout, R.id.canceled_layout, R.id.wait_layout};
        String[] statuses = {"EXPIRED", "HADINTERVIEW", "CANCELED", "INTERVIEW"};
        String[] items = {WAIT, DUE, OLD, OLD};
        for (int i = 0; i < ids.length; i++) {
            // The response for filter i has i + 1 items. A count of i + 1 therefore proves the
            // list was replaced, not appended. For example, the last filter shows 4 rows.
            api.ok(AUDIT, page(1, Arrays.copyOf(items, i + 1)));
            filter(ids[i]);
            RecordedRequest r = request(AUDIT);
            assertEquals(statuses[i], r.getRequestUrl().queryParameter("status"));
            assertEquals("1", r.getRequestUrl().queryParameter("page"));
            int shown = i + 1;
            ApiRule.waitFor(() -> rows().getAdapter().getItemCount() == shown);
        }

        // loading more appends page 2
        api.ok(AUDIT, page(2, OLD));
        SmartRefreshLayout refresh = list.getView().findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // Idles the looper for two seconds of fake time so the refresh layout's load-more runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecordedRequest more = request(AUDIT);
        assertEquals("2", more.getRequestUrl().queryParameter("page"));
        // Page 2 adds its one item to the 4 rows of the last filter, giving 5.
        ApiRule.waitFor(() -> rows().getAdapter().getItemCount() == 5);

        // Row 0 is WAIT, whose appointment is far off. Tapping it only shows the "not yet time"
        // toast.
        tapRow(0);
        assertEquals("面核预约时间未到,请耐心等待", ShadowToast.getTextOfLatestToast());

        api.ok("/app/video/account", "{\"accid\":\"me\",\"token\":\"t\",\"list\":\"Q1\"}");
        // Camera and microphone are granted so that tapping a due row can go on to the video
        // account request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tapRow(1);
        // Row 1 is DUE with id 2. That id is sent to the video account endpoint.
        assertEquals("2", request("/app/video/account").getRequestUrl().queryParameter("id"));
        Intent[] next = new Intent[1];
        // Other activities may be started first. The loop keeps polling until a
        // VideoWaitingActivity intent appears.
        ApiRule.waitFor(() -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && VideoWaitingActivity.class.getName().equals(i.getComponent().getClassName())) {
                next[0] = i;
            }
            return next[0] != null;
        });
        // The "list" value from the account response is forwarded under the "listkey" extra.
        assertEquals("Q1", next[0].getStringExtra("listkey"));
    }

    @Test
    public void leavingTheListStopsTheRowCountdowns() throws Exception {
        api.ok(AUDIT, page(1, WAIT));
        open();
        ApiRule.waitFor(() -> rows().getAdapter().getItemCount() == 1);
        // Each row button holds its InterviewCountdown in the view tag. For a future appointment,
        // the countdown's timer is running.
        InterviewCountdown countdown = (InterviewCountdown) rows().getChildAt(0).findViewById(R.id.interview_btn).getTag();
        assertNotNull(countdown.timer);
        // Tearing down the activity must clear the timer, so no row keeps ticking after the list
        // is gone.
        controller.pause().stop().destroy();
        assertNull(countdown.timer);
    }

    /** The device calendar: one visible calendar (id 3); records the events written. */
    public static class Calendar extends ContentProvider {
        /**
         * Static, so events from every instance land here. The test clears it first because
         * earlier tests may have filled it.
         */
        static final List<ContentValues> events = new CopyOnWriteArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the query and always reports a single calendar with id 3.
            MatrixCursor c = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            c.addRow(new Object[]{3L});
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            events.add(values);
            // Returns a URI whose id is the running count of inserted events: 1, 2, and so on.
            return ContentUris.withAppendedId(uri, events.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void writesWaitingInterviewsToTheCalendarOnce() throws Exception {
        Calendar.events.clear();
        Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        api.ok(AUDIT, page(1, WAIT, OLD));
        open();
        // Only WAIT is written, because OLD is EXPIRED.
        ApiRule.waitFor(() -> Calendar.events.size() == 1);
        ContentValues event = Calendar.events.get(0);
        assertEquals(3L, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        // The event starts at the appointment time, parsed with the app's DateUtils.
        assertEquals(DateUtils.parseDate("2099-01-01 10:00:00").getTime(), (long) event.getAsLong(CalendarContract.Events.DTSTART));

        // a reload writes only the interview not yet written
        api.ok(AUDIT, page(1, WAIT, OLD, "{\"id\":4,\"status\":\"INTERVIEW\",\"appointmentTime\":\"2099-02-01 10:00:00\"}"));
        // Re-selecting the waiting filter reloads the page. WAIT was already written, so only id 4
        // brings the total to 2.
        filter(R.id.wait_layout);
        ApiRule.waitFor(() -> Calendar.events.size() == 2);
        assertEquals(DateUtils.parseDate("2099-02-01 10:00:00").getTime(), (long) Calendar.events.get(1).getAsLong(CalendarContract.Events.DTSTART));
    }
}
