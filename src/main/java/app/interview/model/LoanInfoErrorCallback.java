/*
 * Error handler holding a NoticeModelImpl and a ResultCallback; it passes each ApiException
 * unchanged to the callback's onFailure.
 */
package app.interview.model;

import net.jalvovia.error.ApiException;

import app.common.ResultCallback;
import app.http.callback.ResponseHandler;

class LoanInfoErrorCallback implements ResponseHandler {
    final NoticeModelImpl owner;
    final ResultCallback callback;
    LoanInfoErrorCallback(NoticeModelImpl owner, ResultCallback callback){
        this.owner = owner;
        this.callback = callback;
    }
    @Override
    public void handle(ApiException e) {
        this.callback.onFailure(e);
    }
}
