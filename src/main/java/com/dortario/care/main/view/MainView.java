/*
 * Callbacks that MainActivity implements and passes to NoticePresenter as its view; loaded loan
 * info and notification results reach the home screen through them.
 */
package com.dortario.care.main.view;

import com.dortario.care.common.bean.LoanInfo;
import com.dortario.care.common.bean.NotificationResponse;

public interface MainView {

    void showLoanInfo(LoanInfo loanInfo);

    void showNotifications(NotificationResponse list);

    void showEmptyNotifications();

    void hideProgress();

}
