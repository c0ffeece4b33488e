/*
 * Permission-success hook that launches the scanner. getActivity() is read when permission comes
 * back, not when it was asked for, so a fragment detached by then passes null to startScan.
 */
package com.dortario.care.main.view.fragments;

import app.cache.session.ScanLauncher;
import app.permission.SuccessListener;

/**
 * Runs once permission is granted and starts the scanner from the fragment's current activity.
 */
class ScanPermissionCallback implements SuccessListener {
  final HomeFragment fragment;

  ScanPermissionCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess() {
    ScanLauncher.startScan(fragment.getActivity());
  }
}
