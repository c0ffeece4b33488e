/*
 * Presenter contract for loading the video account and one page of the audit list.
 */
package app.interview.presenter;

import android.content.Context;

public interface InterviewPresenter {

    void loadVideoAccount(Context context, String username);

    void loadAuditList(String tab,int pageNumber,int pageSize);

}
