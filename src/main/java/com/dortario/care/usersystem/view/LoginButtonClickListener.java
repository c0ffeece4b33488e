/*
 * Plain click listener for the login button that runs the activity's checkAndLogin validation; it
 * adds no debouncing, so each tap triggers it.
 */
package com.dortario.care.usersystem.view;

import android.view.View;

class LoginButtonClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginButtonClickListener(LoginActivity activity) {
        this.activity=activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.checkAndLogin();
    }
}
