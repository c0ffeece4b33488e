/*
 * Passes each ApiException from the video-account request unchanged to the caller's
 * ResultCallback.onFailure, which VideoAccountCallback turns into a view error.
 */
package app.interview.api;

import net.jalvovia.error.ApiException;

import app.common.ResultCallback;
import app.http.callback.ResponseHandler;

class VideoAccountErrorCallback implements ResponseHandler {
    final RemoteInterviewApi owner;
    final ResultCallback callback;
    VideoAccountErrorCallback(RemoteInterviewApi owner, ResultCallback callback){
        this.owner = owner;
        this.callback = callback;
    }
    @Override
    public void handle(ApiException e) {
        this.callback.onFailure(e);
    }
}
