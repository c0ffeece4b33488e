/*
 * Hands the untyped audit-list response unchanged to the caller's ResultCallback.onSuccess, where
 * AuditCallback casts it to InterviewsResponse.
 */
package app.interview.api;

import app.common.ResultCallback;
import app.http.callback.SuccessCallback;

class AuditListSuccessCallback implements SuccessCallback {
    final RemoteInterviewApi owner;
    final ResultCallback callback;
    AuditListSuccessCallback(RemoteInterviewApi owner, ResultCallback callback){
        this.owner = owner;
        this.callback = callback;
    }
    @Override
    public void onSuccess(Object o) {
        this.callback.onSuccess(o);
    }
}
