/*
 * One of several HomeFragment click listeners that all call the same onViewClicked. Each passes
 * the clicked view through, so one method serves them all.
 */
package com.dortario.care.main.view.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debounced click for HomeFragment. Once a click is handled, further clicks are
 * ignored until the next frame; otherwise calls onViewClicked.
 */
class BuyInsuranceClickListener extends DebouncingOnClickListener {
  final com.dortario.care.main.view.fragments.HomeFragment_ViewBinding binding;

  final com.dortario.care.main.view.fragments.HomeFragment fragment;

  BuyInsuranceClickListener(
    com.dortario.care.main.view.fragments.HomeFragment_ViewBinding binding,
    com.dortario.care.main.view.fragments.HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener keeps its enabled flag static, so this click also blocks every
    // other debounced view until the flag is reset.
    fragment.onViewClicked(view);
  }
}
