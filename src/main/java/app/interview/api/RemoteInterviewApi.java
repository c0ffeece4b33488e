/*
 * Implements InterviewApi over HttpRequest: each method builds one GET request with a response
 * type and a pair of callback objects that forward success and failure to the caller's
 * ResultCallback.
 */
package app.interview.api;

import android.content.Context;
import android.text.TextUtils;

import com.dortario.care.common.bean.InterviewsResponse;
import com.dortario.care.common.bean.RemoteVideoAccount;

import app.common.ResultCallback;
import app.http.HttpMethod;
import app.http.HttpRequest;

import java.util.HashMap;

public class RemoteInterviewApi implements InterviewApi{
    @Override
    public void fetchVideoAccount(Context context, String username, ResultCallback callback) {
        // The username is sent as the id parameter, and only this request is given the context.
        HttpRequest request = HttpRequest.builder()
                .setUrl("/app/video/account")
                .addParam("id",username)
                .setMethod(HttpMethod.GET)
                .setResponseType(RemoteVideoAccount.class)
                .setContext(context)
                .setCallback(new VideoAccountSuccessCallback(this,callback))
                .setHandler(new VideoAccountErrorCallback(this,callback))
                .build();
        request.send();
    }

    @Override
    public void fetchAuditList(String tab, String search, int pageNumber, int pageSize, ResultCallback callback) {
        HashMap<String,Object> params = new HashMap<>();
        // search is sent as mobile even when null or empty; page and limite go as strings, e.g.
        // page 2, size 20 gives page=2 and limite=20.
        params.put("mobile",search);
        params.put("page", String.valueOf(pageNumber));
        params.put("limite", String.valueOf(pageSize));

        // A null or empty tab leaves the status parameter out of the query entirely.
        if (!TextUtils.isEmpty(tab)){
            params.put("status",tab);
        }
        HttpRequest request = HttpRequest.builder()
                .setUrl("/app/audit/video-audit")
                .putParams(params)
                .setMethod(HttpMethod.GET)
                .setResponseType(InterviewsResponse.class)
                .setCallback(new AuditListSuccessCallback(this,callback))
                .setHandler(new AuditListErrorCallback(this,callback))
                .build();
        request.send();
    }
}
