/*
 * Contract for the two interview requests; both report their results only through the given
 * ResultCallback.
 */
package app.interview.api;

import android.content.Context;

import app.common.ResultCallback;

public interface InterviewApi {

    void fetchVideoAccount(Context context, String username, ResultCallback responseCallback);

    void fetchAuditList(String tab, String search, int pageNumber, int pageSize, ResultCallback responseCallback);
}
