/*
 * The two loads NoticePresenter offers: loan info and notifications.
 */
package app.notice.presenter;

/**
 * Implemented by NoticePresenter. Results come back through view callbacks, not return values.
 */
public interface NoticeContract {
    void loadLoanInfo();

    void loadNotifications();
}
