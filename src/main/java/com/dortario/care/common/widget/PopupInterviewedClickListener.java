/*
 * Handles the interviewed row by closing InterviewPopup's window and then calling
 * onInterviewedClick. While callback is null, the click is ignored and the window stays open.
 */
package com.dortario.care.common.widget;

import android.view.View;

class PopupInterviewedClickListener implements View.OnClickListener {

    final InterviewPopup popup;

    PopupInterviewedClickListener(InterviewPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // The interviewed row selects HADINTERVIEW, which the callback's onInterviewedClick sets.
        if (popup.callback != null) {
            popup.popupWindow.dismiss();
            popup.callback.onInterviewedClick();
        }
    }
}
