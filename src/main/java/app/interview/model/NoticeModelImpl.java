/*
 * Fetches notices and loan info over HTTP; each request is given a success wrapper and an error
 * wrapper, both built from this model and the caller's callback.
 */
package app.interview.model;

import com.dortario.care.common.bean.LoanInfo;
import com.dortario.care.common.bean.NotificationResponse;

import app.common.ResultCallback;
import app.http.HttpMethod;
import app.http.HttpRequest;
import app.user.session.UserManager;
import app.util.JsonUtils;

import java.util.HashMap;

public class NoticeModelImpl implements NoticeModel {

    @Override
    public void loadNotices(ResultCallback callback) {
        // The signed-in user's mobile number serves as the username.
        String username = UserManager.getInstance().getMobile();
        // Only null is filtered out, so an empty mobile is still sent. With null, nothing is sent
        // and the callback never fires.
        if (username != null) {
            // The mobile goes in through addParam, unlike loadLoanInfo, which puts it in a JSON
            // body.
            HttpRequest request = HttpRequest.builder()
                    .setUrl("/app/borrower/notices")
                    .addParam("mobile", username)
                    .setMethod(HttpMethod.GET)
                    .setShowError(false)
                    .setResponseType(NotificationResponse.class)
                    .setCallback(new NoticesSuccessCallback(this, callback))
                    .setHandler(new NoticesErrorCallback(this, callback))
                    .build();
            request.send();
        }
    }

    /**
     * username is not checked here, unlike in loadNotices.
     */
    @Override
    public void loadLoanInfo(String username, ResultCallback callback) {
        // The body is a single-key JSON object; for example, mobile abc gives {"mobile":"abc"}. It
        // is sent as a raw POST body, not as query parameters.
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // The username goes in under the key mobile, as in loadNotices.
        paramsMap.put("mobile", username);
        String body = JsonUtils.toJson(paramsMap);

        // The reply is mapped to LoanInfo; as in loadNotices, setShowError(false) is passed.
        HttpRequest request = HttpRequest.builder()
                .setUrl("/app/borrower/info")
                .setBody(body)
                .setMethod(HttpMethod.POST_RAW)
                .setResponseType(LoanInfo.class)
                .setShowError(false)
                .setCallback(new LoanInfoSuccessCallback(this,callback))
                .setHandler(new LoanInfoErrorCallback(this,callback))
                .build();
        request.send();
    }
}
