/*
 * Receives the response already typed as RemoteVideoAccount by the request's response type and
 * hands it to ResultCallback.onSuccess, which takes an Object, so VideoAccountCallback casts it
 * back.
 */
package app.interview.api;

import com.dortario.care.common.bean.RemoteVideoAccount;

import app.common.ResultCallback;
import app.http.callback.SuccessCallback;

class VideoAccountSuccessCallback implements SuccessCallback<RemoteVideoAccount>{
    final RemoteInterviewApi owner;
    final ResultCallback callback;
    VideoAccountSuccessCallback(RemoteInterviewApi owner, ResultCallback callback){
        this.owner = owner;
        this.callback = callback;
    }
    @Override
    public void onSuccess(RemoteVideoAccount remoteVideoAccount) {
        this.callback.onSuccess(remoteVideoAccount);
    }
}
