/*
 * Routes clicks from one HomeFragment view into the shared onViewClicked. The binding is stored
 * alongside, but the click path uses only the fragment.
 */
package com.dortario.care.main.view.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to HomeFragment.onViewClicked through Butter Knife's debouncing, which drops any
 * click that follows another before the next frame.
 */
class CheckViolationClickListener extends DebouncingOnClickListener {
  final com.dortario.care.main.view.fragments.HomeFragment_ViewBinding binding;

  final com.dortario.care.main.view.fragments.HomeFragment fragment;

  CheckViolationClickListener(
    com.dortario.care.main.view.fragments.HomeFragment_ViewBinding binding,
    com.dortario.care.main.view.fragments.HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Because Butter Knife's enabled flag is static, an accepted click here also shuts out other
    // debounced views until it resets.
    fragment.onViewClicked(view);
  }
}
