/*
 * Callbacks through which login results reach the screen; LoginActivity implements them.
 */
package com.dortario.care.usersystem.view;

import app.common.Marker;

public interface LoginView extends Marker {
    void onLoginSuccess();

    void resetVerificationCode();

    void hideLoading();
}
