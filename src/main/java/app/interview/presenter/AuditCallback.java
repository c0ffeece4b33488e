/*
 * Turns audit-list results into InterviewView calls, reading the presenter's view when each result
 * arrives and skipping the call if it is null; a success response that is not an
 * InterviewsResponse throws ClassCastException.
 */
package app.interview.presenter;

import com.dortario.care.common.bean.InterviewsResponse;

import net.jalvovia.error.ApiException;

import app.common.ResultCallback;

class AuditCallback implements ResultCallback {
    final InterviewPresenterImpl presenter;
    AuditCallback(InterviewPresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onFailure(ApiException e) {
        if (this.presenter.view != null){
            this.presenter.view.onAuditError();
        }
    }

    @Override
    public void onSuccess(Object o) {
        if (this.presenter.view != null){
            this.presenter.view.onAuditLoaded((InterviewsResponse)o);
        }
    }
}
