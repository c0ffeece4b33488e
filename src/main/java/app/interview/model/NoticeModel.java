/*
 * Loads the borrower's notices and loan info asynchronously; NoticeModelImpl does both over HTTP.
 */
package app.interview.model;

import app.common.ResultCallback;

/**
 * Results come back through the given callback. Neither method returns data.
 */
public interface NoticeModel {

    void loadNotices(ResultCallback responseCallback);

    void loadLoanInfo(String username, ResultCallback responseCallback);
}
