/*
 * Connects an InterviewView to RemoteInterviewApi, wrapping each request in a callback that
 * reports back through the view field. loadAuditList searches by the signed-in user's mobile from
 * UserManager and sends nothing when it is empty, so the view then gets neither onAuditLoaded nor
 * onAuditError.
 */
package app.interview.presenter;

import android.content.Context;
import android.text.TextUtils;

import app.interview.api.InterviewApi;
import app.interview.api.RemoteInterviewApi;
import app.interview.model.InterviewView;
import app.user.session.UserManager;

public class InterviewPresenterImpl implements InterviewPresenter{

    /**
     * Package-private so AuditCallback and VideoAccountCallback can read it when results arrive.
     */
    InterviewView view;
    InterviewApi api;

    public InterviewPresenterImpl(InterviewView view) {
        this.view = view;
        this.api = new RemoteInterviewApi();
    }

    @Override
    public void loadVideoAccount(Context context, String username) {
        api.fetchVideoAccount( context, username,new VideoAccountCallback(this));
    }

    @Override
    public void loadAuditList(String tab, int pageNumber, int pageSize) {
        String username = UserManager.getInstance().getMobile();
        if (!TextUtils.isEmpty(username)) {
            api.fetchAuditList(tab,username, pageNumber, pageSize, new AuditCallback(this));
        }

    }


}
