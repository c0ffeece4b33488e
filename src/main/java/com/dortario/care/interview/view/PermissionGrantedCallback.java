/*
 * Runs once the permissions are granted and accepts the pending call through CallManager; it does
 * not touch the waiting screen itself.
 */
package com.dortario.care.interview.view;

import app.permission.SuccessListener;
import app.call.CallManager;

class PermissionGrantedCallback implements SuccessListener {

    final PermissionRequestClickListener parent;

    PermissionGrantedCallback(PermissionRequestClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
        CallManager.getInstance().acceptCall();
    }
}
