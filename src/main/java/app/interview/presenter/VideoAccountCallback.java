/*
 * Turns video-account results into InterviewView calls, reading the presenter's view when each
 * result arrives and skipping the call if it is null; a success response that is not a
 * RemoteVideoAccount throws ClassCastException.
 */
package app.interview.presenter;

import com.dortario.care.common.bean.RemoteVideoAccount;

import net.jalvovia.error.ApiException;

import app.common.ResultCallback;

class VideoAccountCallback implements ResultCallback {
    final InterviewPresenterImpl presenter;
    VideoAccountCallback(InterviewPresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onFailure(ApiException e) {
        if (this.presenter.view != null){
            this.presenter.view.onAccountError();
        }
    }

    @Override
    public void onSuccess(Object o) {
        if (this.presenter.view != null){
            this.presenter.view.onAccountLoaded((RemoteVideoAccount)o);
        }
    }
}
