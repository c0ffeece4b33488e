/*
 * Handles a tap on the canceled row: when a callback is set it closes the popup first and then
 * reports onCanceledClick; otherwise the tap does nothing.
 */
package com.dortario.care.common.widget;

import android.view.View;

class PopupCancelClickListener implements View.OnClickListener {

    final InterviewPopup popup;

    PopupCancelClickListener(InterviewPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (popup.callback != null) {
            popup.popupWindow.dismiss();
            popup.callback.onCanceledClick();
        }
    }
}
