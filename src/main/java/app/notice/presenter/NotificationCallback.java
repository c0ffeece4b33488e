/*
 * Receives the notices result for NoticePresenter: success casts it to NotificationResponse and
 * shows it, and any failure shows the empty-notifications state instead.
 */
package app.notice.presenter;

import com.dortario.care.common.bean.NotificationResponse;

import app.common.ResultCallback;
import net.jalvovia.error.ApiException;

class NotificationCallback implements ResultCallback {
    final NoticePresenter presenter;

    NotificationCallback(NoticePresenter noticePresenter) {
        this.presenter = noticePresenter;
    }

    @Override
    public void onSuccess(Object result) {
        presenter.view.showNotifications((NotificationResponse) result);
    }

    @Override
    public void onFailure(ApiException failException) {
        presenter.view.showEmptyNotifications();
    }
}
