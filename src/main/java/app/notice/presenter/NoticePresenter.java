/*
 * Starts the loan-info and notice loads through NoticeModelImpl and gives each a callback that
 * reports back through the view field. The view is the constructor's Context cast to MainView.
 */
package app.notice.presenter;

import android.content.Context;

import app.common.ContextHolder;
import app.interview.model.NoticeModel;
import app.interview.model.NoticeModelImpl;
import app.user.session.UserManager;

import com.dortario.care.main.view.MainView;

public class NoticePresenter extends ContextHolder implements NoticeContract {
    NoticeModel repository = new NoticeModelImpl();
    MainView view;

    public NoticePresenter(Context context) {
        super(context);
        // Throws ClassCastException unless the Context also implements MainView.
        this.view = (MainView)context;
    }

    @Override
    public void loadLoanInfo() {
        // The mobile comes from UserManager's stored value and is passed on without a null check.
        String mobile = UserManager.getInstance().getMobile();
        repository.loadLoanInfo(mobile, new LoanInfoCallback(this));
    }

    @Override
    public void loadNotifications() {
        repository.loadNotices(new NotificationCallback(this));
    }
}
