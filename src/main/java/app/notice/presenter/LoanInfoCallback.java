/*
 * Receives the loan-info result for NoticePresenter: success shows the LoanInfo on the view, and
 * failure only hides the progress indicator.
 */
package app.notice.presenter;

import com.dortario.care.common.bean.LoanInfo;

import app.common.ResultCallback;
import net.jalvovia.error.ApiException;

class LoanInfoCallback implements ResultCallback {
    final NoticePresenter presenter;

    LoanInfoCallback(NoticePresenter noticePresenter) {
        this.presenter = noticePresenter;
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a LoanInfo throws ClassCastException here.
        presenter.view.showLoanInfo((LoanInfo) result);
    }

    @Override
    public void onFailure(ApiException failException) {
        presenter.view.hideProgress();
    }
}
