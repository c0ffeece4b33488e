/*
 * Shows a loan and car summary with a scrolling notification marquee, and turns taps into phone
 * calls, SMS, a violation-check page or a camera-permission scan. Data arrives through setLoanInfo
 * and setNotifications, which may be called before or after the view exists. Each setter stores
 * its value and binds it at once only when viewCreated is true. initView sets that flag and binds
 * whatever was stored earlier, so either order ends with the views filled. onViewClicked reads
 * loanInfo at tap time, so it always uses the latest value that was set.
 */
package com.dortario.care.main.view.fragments;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.dortario.care.R;
import com.dortario.care.common.bean.LoanInfo;
import com.dortario.care.common.bean.Notification;
import com.dortario.care.main.view.CarViolationCheckActivity;
import com.dortario.pc_common.base.WebActivity;
import app.permission.PermissionHelper;
import app.common.core.util.PhoneHelper;
import app.util.ToastUtils;
import ui.BaseFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 *
 */
public class HomeFragment extends BaseFragment {

    /**
     * These fields are filled by HomeFragment_ViewBinding and set back to null by its unbind, so
     * they hold views only while the binding is in place.
     */
    @BindView(R.id.user_portrait)
    AppCompatImageView userPortrait;
    @BindView(R.id.notification_logo)
    AppCompatImageView notificationLogo;
    @BindView(R.id.home_notification)
    SimpleMarqueeView homeNotification;
    @BindView(R.id.sign_scan)
    AppCompatImageView signScan;
    @BindView(R.id.estimate_price)
    AppCompatTextView estimatePrice;
    @BindView(R.id.buy_insurance)
    AppCompatTextView buyInsurance;
    @BindView(R.id.car_check)
    AppCompatTextView carCheck;
    @BindView(R.id.car_insurance)
    AppCompatTextView carInsurance;
    @BindView(R.id.car_number_mileage)
    AppCompatTextView carNumberMileage;
    @BindView(R.id.car_model)
    AppCompatTextView carModel;
    @BindView(R.id.car_number)
    AppCompatTextView carNumber;
    @BindView(R.id.check_violation)
    AppCompatTextView checkViolation;
    @BindView(R.id.car_img)
    AppCompatImageView carImg;
    @BindView(R.id.phone_icon)
    AppCompatImageView phoneIcon;
    @BindView(R.id.message_icon)
    AppCompatImageView messageIcon;

    /**
     * Holds the last list passed to setNotifications. While it is null, bindNotifications does
     * nothing; an empty list instead shows a single placeholder line.
     */
    ArrayList<Notification> notifications;

    /**
     * This is set to true only in initView and is not reset anywhere in this class. Before that
     * point, the setters just store their values for initView to bind.
     */
    boolean viewCreated = false;

    // 获取很明显，正常的浮点数会精确到7位数，若超出7位，则最后一位会被丢弃。
    private double formatTravelDistance(long travelDistance) {
        // Dividing by 10000f gives units of ten thousand km. The float goes through its string
        // form before BigDecimal so the rounding sees the short decimal text. setScale uses
        // mode 4, BigDecimal.ROUND_HALF_UP. For example, 123456 becomes 12.3456, then 12.3, and
        // 126500 becomes 12.65, then 12.7.
        BigDecimal strBigDecimal = new BigDecimal(String.valueOf(travelDistance / 10000f));
        return strBigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Called with the tapped marquee item. A null item or one with an empty link does nothing, so
     * a notification without a link stays plain text.
     */
    void openNotification(Notification notification) {
        if (notification == null || TextUtils.isEmpty(notification.getGourl())) {
            return;
        }
        WebActivity.startWithOptions(getHostActivity(), notification.getGourl(), "", true);
    }

    /**
     * Writes the loan and car data into the views. With no loanInfo nothing is touched, and the
     * views keep what they showed before. Mileage is shown in units of ten thousand km, e.g.
     * 123456 becomes 12.3 and is displayed as '12.3万公里'.
     */
    private void bindLoanInfo() {
        if (loanInfo != null) { // 设置 贷款信息
            // Any value other than exactly "Boy" gets the female portrait, including other letter
            // cases.
            if (loanInfo.getSex().equals("Boy")) {
                userPortrait.setImageResource(R.mipmap.manager_portrait_male);
            } else {
                userPortrait.setImageResource(R.mipmap.manager_portrait_female);
            }

            double travelDistance = formatTravelDistance(loanInfo.getTravelDistance());
            // Without a plate number, the title falls back to a fixed label and the mileage line
            // drops the plate prefix. With plate P and a mileage of 12.3, the line reads
            // 'P|12.3万公里'.
            if (TextUtils.isEmpty(loanInfo.getCarNo())) {
                carNumber.setText("我的爱车");
                carNumberMileage.setText(String.valueOf(travelDistance) + "万公里");
            } else {
                carNumber.setText(loanInfo.getCarNo());
                carNumberMileage.setText(loanInfo.getCarNo() + "|" +String.valueOf(travelDistance) + "万公里");
            }

            if (TextUtils.isEmpty(loanInfo.getBrandCarName())) {
                carModel.setText("我的爱车");
            } else {
                carModel.setText(loanInfo.getBrandCarName());
            }

            // A null or empty date shows '-' after the label instead of leaving it blank.
            if (!TextUtils.isEmpty(loanInfo.getInstEndDate())) {
                carInsurance.setText("保险到期：" + loanInfo.getInstEndDate());
            } else {
                carInsurance.setText("保险到期：-");
            }

            if (!TextUtils.isEmpty(loanInfo.getYearCheckEffectiveStr())) {
                carCheck.setText("年检到期：" + loanInfo.getYearCheckEffectiveStr());
            } else {
                carCheck.setText("年检到期：-");
            }

            // The contract number shown is loanInfo's id, and the manager name is its applyUser
            // value. The role label under the name is fixed text.
            contractCode.setText("合同编号：" + loanInfo.getId());
            customermanagerName.setText(loanInfo.getApplyUser());
            customermanagerIdentify.setText("客户经理");


        }
    }

    /**
     * Rebuilds the marquee on every call: a new SimpleMF gets one string per notification message,
     * or the placeholder for an empty list. Flipping is then restarted.
     */
    private void bindNotifications() {
        if (notifications != null) { // 设置 消息提示
            List<String> messages = new ArrayList<>();
            if (notifications == null || notifications.size() <= 0) {
                messages.add("暂无消息提醒");
            } else {
                for (Notification notification : notifications) {
                    messages.add(notification.getMsg());
                }
            }
            MarqueeFactory marqueeFactory = new SimpleMF<>(getHostActivity());
            marqueeFactory.setData(messages);
            homeNotification.setMarqueeFactory(marqueeFactory);
            homeNotification.startFlipping();
            // Reads the field at click time, so the item comes from the most recently set list;
            // the placeholder of an empty list opens nothing.
            homeNotification.setOnItemClickListener(new NotificationClickListener(this));
        }
    }

    @BindView(R.id.contract_code)
    AppCompatTextView contractCode;
    @BindView(R.id.customermanager_name)
    AppCompatTextView customermanagerName;
    @BindView(R.id.customermanager_identify)
    AppCompatTextView customermanagerIdentify;

    public HomeFragment() {
        // Required empty public constructor
    }

    LoanInfo loanInfo = null;

    /**
     * Can be called before the view exists, because initView binds the stored value later. Passing
     * null leaves the views as they were, since bindLoanInfo skips null.
     */
    public void setLoanInfo(LoanInfo loanInfo) {
        this.loanInfo = loanInfo;
        if (viewCreated) {
            bindLoanInfo();
        }
    }

    /**
     * Follows the same deferred rule as setLoanInfo. Each call after the view exists replaces the
     * marquee's data.
     */
    public void setNotifications(ArrayList<Notification> notifications) {
        this.notifications = notifications;
        if (viewCreated) {
            bindNotifications();
        }
    }

    /**
     * The flag is set before binding, so any later setter call binds directly; the two bind calls
     * then apply values stored before the view existed.
     */
    @Override
    protected void initView(View view) {
        viewCreated = true;
        bindLoanInfo();
        bindNotifications();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * A single handler serves every tappable view, switched on the view id. Contact actions return
     * early when there is no loanInfo, and show a toast when the mobile number is empty.
     */
    @OnClick({R.id.sign_scan, R.id.estimate_price, R.id.buy_insurance, R.id.check_violation, R.id.phone_icon, R.id.message_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_scan:
                // Scanning waits on the CAMERA grant. What follows the grant is handled in
                // ScanPermissionCallback.
                PermissionHelper.requestPermissions(getHostActivity(), new ScanPermissionCallback(this), android.Manifest.permission.CAMERA);
                break;
            case R.id.estimate_price:
                break;
            // This entry dials the same applyUserMobile number as the phone icon does.
            case R.id.buy_insurance:
                if (loanInfo == null) return;
                if (!TextUtils.isEmpty(loanInfo.getApplyUserMobile())) {
                    PhoneHelper.call(getHostActivity(), loanInfo.getApplyUserMobile());
                } else {
                    ToastUtils.showToast(getHostActivity(), "暂无联系方式");
                }
                break;
            // Opens the violation-check page with a fixed address and title.
            case R.id.check_violation:
                CarViolationCheckActivity.start(getHostActivity(), "http://chelun.com/url/fUctiy", "违章查询", true);
                break;
            // Opens an SMS to the mobile number with an empty body.
            case R.id.message_icon:
                if (loanInfo == null) return;
                if (!TextUtils.isEmpty(loanInfo.getApplyUserMobile())) {
                    PhoneHelper.sendSms(getHostActivity(), loanInfo.getApplyUserMobile(), "");
                } else {
                    ToastUtils.showToast(getHostActivity(), "暂无联系方式");
                }
                break;
            case R.id.phone_icon:
                if (loanInfo == null) return;
                if (!TextUtils.isEmpty(loanInfo.getApplyUserMobile())) {
                    PhoneHelper.call(getHostActivity(), loanInfo.getApplyUserMobile());
                } else {
                    ToastUtils.showToast(getHostActivity(), "暂无联系方式");
                }
                break;
        }
    }
}
