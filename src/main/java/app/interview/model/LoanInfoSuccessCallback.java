/*
 * Success handler paired with a NoticeModelImpl; it hands the raw, untyped response to the stored
 * ResultCallback.onSuccess without casting.
 */
package app.interview.model;

import app.common.ResultCallback;
import app.http.callback.SuccessCallback;

class LoanInfoSuccessCallback implements SuccessCallback{
    final NoticeModelImpl owner;
    final ResultCallback callback;
    LoanInfoSuccessCallback(NoticeModelImpl owner, ResultCallback callback){
        this.owner = owner;
        this.callback = callback;
    }
    @Override
    public void onSuccess(Object response) {
        this.callback.onSuccess(response);
    }
}
