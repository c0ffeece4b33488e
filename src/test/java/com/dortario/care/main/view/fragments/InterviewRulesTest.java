/*
 * Unit tests for the interview row pieces outside any activity. They cover the Countdown utility's
 * tick sequence, the texts and enabled state InterviewCountdown puts on its button, and
 * RecordingTimerView's minute:second formatting. They also check how InterviewAdapter counts
 * header and footer rows, makes the footer span a staggered grid, and labels rows by status.
 * interview() builds each Interview from JSON with the appointment rendered as "yyyy-MM-dd
 * HH:mm:ss".
 */
package com.dortario.care.main.view.fragments;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.dortario.care.R;
import com.dortario.care.common.bean.Interview;
import com.dortario.care.common.widget.RecordingTimerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ApiRule;
import app.countdown.Countdown;
import app.util.JsonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InterviewRulesTest {
    Application app = RuntimeEnvironment.getApplication();

    static Interview interview(String status, long appointment) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(appointment));
        // A null status becomes a bare JSON null rather than the string "null".
        return JsonUtils.fromJson("{\"id\":1,\"status\":" + (status == null ? null : "\"" + status + "\"")
                + ",\"appointmentTime\":\"" + time + "\"}", Interview.class);
    }

    @Test
    public void countdownTicksTheSecondsLeft() throws Exception {
        List<Integer> ticks = new ArrayList<>();
        boolean[] done = new boolean[1];
        // A one-second countdown ticks the remaining seconds down to zero: 1, then 0, then
        // completes.
        Countdown.startCountdown(1, new Countdown.CountdownCallback() {
            public void onComplete() {
                done[0] = true;
            }

            public void onError() {
            }

            public void onStart() {
            }

            public void onTick(int i) {
                ticks.add(i);
            }
        });
        ApiRule.waitFor(() -> done[0]);
        assertEquals("[1, 0]", ticks.toString());
    }

    @Test
    public void timeTexts() {
        Button button = new Button(app);
        InterviewCountdown countdown = new InterviewCountdown(app);
        countdown.setButton(button);
        long now = System.currentTimeMillis();
        // 49 hours 30 seconds ahead shows whole days only: 49 / 24 gives 2 days.
        countdown.setInterview(interview("INTERVIEW", now + (49 * 3600 + 30) * 1000L));
        countdown.refresh();
        assertEquals("距离面核时间还有2天", button.getText().toString());
        // 3662 seconds is 1 h 1 min 2 s. The pattern accepts a seconds digit of 1 or 0, since time
        // passes before refresh.
        countdown.setInterview(interview("INTERVIEW", now + 3662 * 1000L));
        countdown.refresh();
        assertTrue(button.getText().toString(), button.getText().toString().matches("距离面核时间还有1时1分[01]秒"));
        button.setEnabled(false);
        // Once the appointment has passed, the button offers to start the interview and is enabled
        // again.
        countdown.setInterview(interview("INTERVIEW", now - 1000));
        countdown.refresh();
        assertEquals("发起面核", button.getText().toString());
        assertTrue(button.isEnabled());

        assertEquals("00:59", RecordingTimerView.formatDuration(59));
        // Minutes are not wrapped into hours: 3725 s = 62 * 60 + 5, shown as 62:05.
        assertEquals("62:05", RecordingTimerView.formatDuration(3725));
    }

    @Test
    public void headerAndFooterRowsAreCountedAndSpanTheGrid() {
        InterviewAdapter adapter = new InterviewAdapter(app);
        adapter.data.add(interview("EXPIRED", 0));
        // rows tracks the count implied by insert and remove notifications. After every header or
        // footer change it must equal getItemCount().
        int[] rows = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onItemRangeInserted(int start, int count) {
                rows[0] += count;
            }

            public void onItemRangeRemoved(int start, int count) {
                rows[0] -= count;
            }
        });
        // Header and footer are set to a view, replaced by another view, then cleared with null.
        // This covers insert, replace and remove notifications.
        View[] views = {new View(app), new View(app), null};
        for (View view : views) {
            adapter.setHeaderView(view);
            adapter.setFooterView(view == null ? null : new View(app));
            assertEquals(adapter.getItemCount(), rows[0]);
        }

        // The header is now null, so layout order is the single item and then the footer.
        adapter.setFooterView(new View(app));
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertFalse(((StaggeredGridLayoutManager.LayoutParams) list.getChildAt(0).getLayoutParams()).isFullSpan());
        // The footer spans both grid columns; the data row does not.
        assertTrue(((StaggeredGridLayoutManager.LayoutParams) list.getChildAt(1).getLayoutParams()).isFullSpan());
    }

    @Test
    public void rowsShowTheirStatus() {
        InterviewAdapter adapter = new InterviewAdapter(app);
        String[] statuses = {"HADINTERVIEW", "EXPIRED", "CANCELED", "INTERVIEW", null};
        // HADINTERVIEW, EXPIRED and CANCELED rows are disabled. INTERVIEW and a null status, with
        // a past appointment, show the enabled start text.
        String[] texts = {"已面核", "已过时", "已取消", "发起面核", "发起面核"};
        for (int i = 0; i < statuses.length; i++) {
            RecyclerView.ViewHolder holder = adapter.createItemViewHolder(new FrameLayout(app), 0);
            adapter.bindItem(holder, i, interview(statuses[i], System.currentTimeMillis() - 1000));
            Button button = holder.itemView.findViewById(R.id.interview_btn);
            assertEquals(texts[i], button.getText().toString());
            assertEquals(i >= 3, button.isEnabled());
            if (button.getTag() != null) {
                ((InterviewCountdown) button.getTag()).stop();
            }
        }
    }
}
