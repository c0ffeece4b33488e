/*
 * Forwards a PopupWindow dismissal to InterviewPopup's callback. The callback is read at dismiss
 * time, so one set after construction is still reached.
 */
package com.dortario.care.common.widget;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final InterviewPopup popup;

    PopupDismissListener(InterviewPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        // Without a callback set, dismissing reports nothing.
        if (popup.callback != null) {
            popup.callback.onDismiss();
        }
    }
}
