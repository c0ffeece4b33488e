/*
 * Click handler for one auth row's button, built per bind with the adapter and that row's item.
 */
package com.dortario.care.auth.view;

import android.view.View;

import com.dortario.care.common.bean.AuthBean;

/**
 * Keeps the item captured at bind time; a click does nothing while the adapter's listener is null.
 */
class AuthButtonClickListener implements View.OnClickListener {
    final AuthAdapter adapter;

    final AuthBean authBean;

    AuthButtonClickListener(AuthAdapter adapter, AuthBean authBean) {
        this.adapter = adapter;
        this.authBean = authBean;
    }

    @Override
    public void onClick(View view) {
        // The listener is read from the adapter at click time, so one set after binding still
        // receives clicks.
        if (adapter.authClickListener != null) {
            adapter.authClickListener.onAuthClick(authBean);
        }
    }
}
