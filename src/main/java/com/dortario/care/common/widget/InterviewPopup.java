/*
 * Shows a fixed-size dropdown popup with four status rows (wait, expired, interviewed, canceled)
 * and reports taps through InterviewPopupCallback. The constructor inflates the layout and gives
 * this object to one package-level listener per row and one for dismissal. Those listeners read
 * the callback and popupWindow fields directly, which is why the fields are package-private.
 * Callers set a callback with setCallback and then call show with an anchor view.
 */
package com.dortario.care.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.util.DensityUtils;

import com.dortario.care.R;

public class InterviewPopup {

    Context context;
    PopupWindow popupWindow;
    RelativeLayout waitLayout, expiredLayout, interviewedLayout, canceledLayout;

    /**
     * Stays null until setCallback is called; while it is null the cancel listener ignores taps.
     */
    InterviewPopup.InterviewPopupCallback callback = null;

    public InterviewPopup(Context context) {
        this.context = context;

        View popupView = LayoutInflater.from(this.context).inflate(R.layout.view_interviewpop, null);

        waitLayout = (RelativeLayout) popupView.findViewById(R.id.wait_layout);
        interviewedLayout = (RelativeLayout) popupView.findViewById(R.id.interviewed_layout);
        expiredLayout = (RelativeLayout) popupView.findViewById(R.id.expired_layout);
        canceledLayout = (RelativeLayout) popupView.findViewById(R.id.canceled_layout);

        // Width and height are fixed in dp and converted to pixels for the current screen.
        popupWindow = new PopupWindow(popupView, DensityUtils.dpToPx(this.context, 150.0f),
                DensityUtils.dpToPx(this.context, 225.0f));
        // The popup is focusable and outside-touchable, so it takes focus and also receives
        // touches made outside it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        waitLayout.setOnClickListener(new PopupWaitClickListener(this));
        expiredLayout.setOnClickListener(new PopupExpiredClickListener(this));
        interviewedLayout.setOnClickListener(new PopupInterviewedClickListener(this));
        canceledLayout.setOnClickListener(new PopupCancelClickListener(this));
    }

    public void show(View anchor, int xoff, int yoff) {
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public interface InterviewPopupCallback {
        void onExpiredClick();

        void onInterviewedClick();

        void onCanceledClick();

        void onWaitClick();

        void onDismiss();
    }

    public void setCallback(InterviewPopupCallback callback) {
        this.callback = callback;
    }
}
