/*
 * The state for the one queued request lives in the singleton's fields, so init must run before
 * startRequest or unsubscribe. Each init replaces the previous list, listener, params and key. The
 * flow is init, then startRequest once connected, then unsubscribe, which stops the request by the
 * key stored at init.
 */
package lib.service.data.cache.session;

import android.app.Activity;

import app.cache.session.InterviewSession;
import app.synetra.SyneTraManager;

import com.dortario.care.R;
import com.dortario.care.common.bean.Interview;
import com.dortario.care.common.bean.RemoteVideoAccount;
import com.dortario.pc_common.bean.SyneTraBean;

/**
 * Singleton that queues the current interview for a seat through SyneTraManager: init connects to
 * the deepstream_url setting and, once connected, starts the request on the given list;
 * unsubscribe stops it.
 */
public class DeepStreamManager {
    String listKey;
    String requestKey;
    SyneTraBean params;
    SyneTraManager.ProgressListener listener;

    private static class SingletonHolder {
        private static final DeepStreamManager INSTANCE = new DeepStreamManager();
    }

    public static DeepStreamManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The activity receives SyneTraManager's UI-thread posts. The listener hears the queue length
     * and, in onAccountReceived, the seat's accid.
     */
    public void init(Activity activity, String listKey, SyneTraManager.ProgressListener listener) {
        this.listKey = listKey;
        this.listener = listener;
        // buildParams reads the current interview and video account from InterviewSession, so both
        // must be set before init; a missing one throws a NullPointerException here.
        this.params = buildParams();
        // start() builds the same key from type and eventKey; stop() needs it back.
        this.requestKey = SyneTraManager.getInstance().buildKey(params.type, params.eventKey);
        SyneTraManager.getInstance().setContext(activity);
        SyneTraManager.getInstance().connect(activity.getString(R.string.deepstream_url), new StreamConnectListener(this));
    }

    /**
     * Called on the connect thread once connected.
     */
    final void startRequest() {
        // Uses the fields stored by the latest init, so a second init before the connection
        // completes changes what this request sends.
        SyneTraManager.getInstance().start(params.type, params.eventKey, listKey, params, listener);
    }

    public void unsubscribe() {
        // Stops the request under the key and list from the last init; before any init, both are
        // null.
        SyneTraManager.getInstance().stop(requestKey, listKey);
    }

    /**
     * The interview's id is its event key; accid is the borrower's video account.
     */
    private SyneTraBean buildParams() {
        Interview interview = InterviewSession.getInstance().getInterview();
        RemoteVideoAccount account = InterviewSession.getInstance().getVideoAccount();
        SyneTraBean bean = new SyneTraBean();
        // id and eventKey hold the same string; an interview id of 42 gives "42" for both.
        bean.id = String.valueOf(interview.getId());
        bean.customName = interview.getUserName();
        bean.customerIdType = interview.getIcType();
        bean.customerIdNo = interview.getIcNo();
        bean.eventKey = String.valueOf(interview.getId());
        bean.type = interview.getType();
        bean.taskId = interview.getTaskId();
        bean.taskName = interview.getTaskName();
        bean.accid = account.getAccid();
        return bean;
    }
}
