/*
 * Lists interviews for one status at a time and loads them page by page through the presenter;
 * results come back through the view callbacks onAuditLoaded, onAuditError, onAccountLoaded and
 * onAccountError. The status field picks both the title and the query, and the filter popup
 * callbacks change it and reload from page one. The refreshing flag decides whether a loaded page
 * replaces the list or is appended to it. Tapping an interview either waits for its appointment,
 * asking for calendar access, or asks for camera and microphone access before a video account is
 * fetched.
 */
package com.dortario.care.main.view.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import com.dortario.care.R;
import com.dortario.care.common.bean.Interview;
import com.dortario.care.common.bean.InterviewsResponse;
import com.dortario.care.common.bean.RemoteVideoAccount;
import com.dortario.care.common.widget.InterviewPopup;
import com.dortario.care.interview.view.VideoWaitingActivity;

import java.util.ArrayList;
import java.util.Date;

import app.interview.presenter.InterviewPresenter;
import app.interview.presenter.InterviewPresenterImpl;
import app.cache.session.CalendarHelper;
import app.cache.session.InterviewSession;
import app.interview.model.InterviewView;
import app.AppContext;
import ui.BaseListFragment;
import ui.BaseRecyclerAdapter;
import app.permission.PermissionHelper;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;

public class InterviewListFragment extends BaseListFragment implements InterviewView, InterviewAdapter.InterviewClickListener, InterviewPopup.InterviewPopupCallback {
    InterviewPresenter presenter;

    ArrayList<Interview> interviews = new ArrayList<>();
    InterviewAdapter interviewAdapter;
    InterviewsResponse response = null;
    boolean refreshing = true;
    InterviewPopup filterPopup;

    private String status = "INTERVIEW";

    /**
     * Dims the whole activity window while the filter popup is open: PanelToggleListener sets 0.5
     * and onDismiss restores 1.0.
     */
    public void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
        localLayoutParams.alpha = alpha;
        activity.getWindow().setAttributes(localLayoutParams);
    }

    private void requestInterviews() {
        // Always asks for page 1 with 10 rows for the current status.
        presenter.loadAuditList(status, 1, 10);
    }

    private void updateTitle() {
        // A status outside these four leaves the title unchanged.
        if (status.equals("INTERVIEW")) {
            setTitle(R.string.wait_interview);
        } else if (status.equals("HADINTERVIEW")) {
            setTitle(R.string.hadinterview);
        } else if (status.equals("EXPIRED")) {
            setTitle(R.string.interview_expired);
        } else if (status.equals("CANCELED")) {
            setTitle(R.string.interview_canceled);
        }
    }

    @Override
    public void initListeners() {

        updateTitle();
        setRightIcon(R.mipmap.interview_filter);
        adjustStatusBarPadding();
        showDivider();
        hideToolbar();


        // The popup must exist before the right-icon listener is set, because PanelToggleListener
        // reads filterPopup on click. The presenter must likewise exist before the first request.
        filterPopup = new InterviewPopup(getActivity());
        filterPopup.setCallback(this);

        setRightClickListener(new PanelToggleListener(this));

        presenter = new InterviewPresenterImpl(this);
        requestInterviews();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Created once and reused, so repeated calls return the same adapter with its click
        // listener already attached.
        if (interviewAdapter == null) {
            interviewAdapter = new InterviewAdapter(getActivity());
            interviewAdapter.setItemClickListener(this);
        }
        return interviewAdapter;
    }


    @Override
    public void onInterviewClick(Interview interview) {
        long curMillis = System.currentTimeMillis();
        Date dateApppointment = DateUtils.parseDate(interview.getAppointmentTime());
        Date dateCur = new Date(curMillis);
        // Before the appointment time, only a toast is shown, and calendar access is requested if
        // missing so CalendarPermissionCallback can sync the list. At or after that time, camera
        // and microphone access is requested and VideoPermissionCallback takes over.
        if (dateCur.getTime() < dateApppointment.getTime()) {
            ToastUtils.showToast(getContext(), "面核预约时间未到,请耐心等待");
            if (!PermissionHelper.hasPermissions(AppContext.getContext(), Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)) {
                PermissionHelper.requestPermissions(AppContext.getContext(), new CalendarPermissionCallback(this), Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
            }
        } else {
            PermissionHelper.requestPermissions(AppContext.getContext(), new VideoPermissionCallback(this, interview), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        }
    }

    @Override
    public void onAuditLoaded(InterviewsResponse interviewsResponse) {
        refresh();
        // Saved so onLoadMore can derive the next page number from it.
        response = interviewsResponse;

        // After a refresh or filter change, the list is replaced. After onLoadMore has set
        // refreshing to false, the new page is appended to the rows already shown.
        if (refreshing) {
            interviews.clear();
        }

        interviews.addAll(interviewsResponse.getList());
        if (interviews.size() > 0) {
            showData(interviews);
            // Calendar sync happens here only when access was already granted; this path never
            // requests it.
            boolean hasPermission = PermissionHelper.hasPermissions(AppContext.getContext(), Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
            if (hasPermission) {
                CalendarHelper.scheduleCalendarSync(interviews);
            }
        } else {
            showError(R.mipmap.no_data, "暂无数据");
        }
    }

    @Override
    public void onLoadMore() {
        refreshing = false;
        // With no response yet there is no page number to advance, so the call is skipped. After
        // page 2 has loaded, this asks for page 3.
        if (response != null) {
            presenter.loadAuditList(status, response.getPage() + 1, 10);
        }
    }

    @Override
    public void onRefreshData() {
        refreshing = true;
        requestInterviews();
    }

    @Override
    public void onAccountLoaded(RemoteVideoAccount account) {
        // The account is stored in the session before the waiting screen starts, and its list
        // value also travels as the listkey extra.
        InterviewSession.getInstance().setVideoAccount(account);
        Logger.logObject("listkey:" + account.list);
        Intent intent = new Intent(getActivity(), VideoWaitingActivity.class);
        intent.putExtra("listkey", account.list);

        startActivity(intent);
    }

    @Override
    public void onAccountError() {
        ToastUtils.showToast(getContext(), getString(R.string.connection_error));
    }

    @Override
    public void onAuditError() {
        // A load error shows the same empty state as an empty result.
        showError(R.mipmap.no_data, "暂无数据");
        refresh();
    }

    /**
     * Each popup callback sets a status, retitles and reloads: onExpiredClick sets EXPIRED,
     * onInterviewedClick sets HADINTERVIEW, onCanceledClick sets CANCELED, onWaitClick sets
     * INTERVIEW.
     */
    @Override
    public void onExpiredClick() {
        Logger.logObject("expired click");
        status = "EXPIRED";
        updateTitle();
        onRefreshData();
    }

    @Override
    public void onInterviewedClick() {
        Logger.logObject("interviewed click");
        status = "HADINTERVIEW";
        updateTitle();
        onRefreshData();
    }

    @Override
    public void onCanceledClick() {
        Logger.logObject("canceled click");

        status = "CANCELED";
        updateTitle();
        onRefreshData();

    }

    @Override
    public void onWaitClick() {
        Logger.logObject("wait click");

        status = "INTERVIEW";
        updateTitle();
        onRefreshData();
    }


    @Override
    public void onDismiss() {
        setWindowAlpha(getActivity(), 1.0f);
    }

}
