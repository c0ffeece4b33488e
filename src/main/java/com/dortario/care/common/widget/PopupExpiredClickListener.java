/*
 * Click handler for one popup row. It reads callback at click time, and with none set the click
 * does nothing, not even closing the window.
 */
package com.dortario.care.common.widget;

import android.view.View;

class PopupExpiredClickListener implements View.OnClickListener {

    final InterviewPopup popup;

    PopupExpiredClickListener(InterviewPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // The expired row selects EXPIRED, which the callback's onExpiredClick sets.
        if (popup.callback != null) {
            popup.popupWindow.dismiss();
            popup.callback.onExpiredClick();
        }
    }
}
