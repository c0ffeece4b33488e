package com.dortario.care.main.view.fragments;

import android.support.annotation.NonNull;

import app.cache.session.LogoutHelper;
import app.user.api.HttpUserApi;

/**
 * Dialog action handler for MineFragment's logout confirmation.
 */
class LogoutConfirmListener implements b.a.a.l.j {
    final MineFragment fragment;

    LogoutConfirmListener(MineFragment fragment) {
        this.fragment=fragment;
    }

    @Override // b.a.a.l.j
    public void a(@NonNull b.a.a.l materialDialog, @NonNull b.a.a.c_2 action) {
        // The dialog is dismissed first, so it is gone even if the logout calls throw.
        materialDialog.dismiss();
        new HttpUserApi().logout();
        LogoutHelper.logout();
    }
}
