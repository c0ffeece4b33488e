/*
 * Dialog button callback that ends the session once the user confirms: it closes the dialog, calls
 * the user API's logout, then runs LogoutHelper.logout.
 */
package com.dortario.care.main.view.fragments;

import android.support.annotation.NonNull;

import app.cache.session.LogoutHelper;
import app.user.api.HttpUserApi;

class LogoutConfirmListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    final MineFragment fragment;

    LogoutConfirmListener(MineFragment fragment) {
        this.fragment=fragment;
    }

    @Override // com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
    public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog materialDialog, @NonNull com.afollestad.materialdialogs.DialogAction action) {
        // Dismissed first so the dialog is gone before the logout steps run.
        materialDialog.dismiss();
        new HttpUserApi().logout();
        LogoutHelper.logout();
    }
}
