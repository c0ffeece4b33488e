/*
 * Feeds clicks from one HomeFragment view to the common onViewClicked; the view is passed through
 * unchanged, so that handler can tell which listener fired.
 */
package com.dortario.care.main.view.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for a HomeFragment view; repeat clicks before the next frame are dropped.
 * Accepted clicks go to onViewClicked with the view.
 */
class SignScanClickListener extends DebouncingOnClickListener {
  final com.dortario.care.main.view.fragments.HomeFragment_ViewBinding binding;

  final com.dortario.care.main.view.fragments.HomeFragment fragment;

  SignScanClickListener(
    com.dortario.care.main.view.fragments.HomeFragment_ViewBinding binding,
    com.dortario.care.main.view.fragments.HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // As the debounce flag is static, accepting this click also disables other debounced views
    // until Butter Knife re-enables it.
    fragment.onViewClicked(view);
  }
}
