/*
 * Screen-side callbacks the presenter drives: one success and one error method for each of the two
 * interview requests.
 */
package app.interview.model;

import com.dortario.care.common.bean.InterviewsResponse;
import com.dortario.care.common.bean.RemoteVideoAccount;

public interface InterviewView {
    void onAccountLoaded(RemoteVideoAccount account);

    void onAccountError();

    void onAuditLoaded(InterviewsResponse interviewsResponse);

    void onAuditError();
}
