/*
 * Opens the filter popup anchored to the fragment's right title and shifted 125 dp to the left,
 * then dims the window to half until dismissal restores it.
 */
package com.dortario.care.main.view.fragments;

import android.view.View;

import app.util.DensityUtils;

class PanelToggleListener implements View.OnClickListener {
  final InterviewListFragment fragment;

  PanelToggleListener(InterviewListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.filterPopup.show(fragment.getRightTitle(),
            -DensityUtils.dpToPx(fragment.getContext(), 125.0F), 0);
    fragment.setWindowAlpha(fragment.getActivity(), 0.5f);
  }
}
