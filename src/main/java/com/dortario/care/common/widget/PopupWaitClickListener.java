/*
 * Wait-row handler: it closes the popup window before calling onWaitClick, so the window is gone
 * when the choice is reported. With no callback, nothing happens.
 */
package com.dortario.care.common.widget;

import android.view.View;

class PopupWaitClickListener implements View.OnClickListener {

    final InterviewPopup popup;

    PopupWaitClickListener(InterviewPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // The wait row selects INTERVIEW, which the callback's onWaitClick sets.
        if (popup.callback != null) {
            popup.popupWindow.dismiss();
            popup.callback.onWaitClick();
        }
    }
}
