/*
 * Sends clicks on one HomeFragment view into onViewClicked along with the view itself, the same
 * target every sibling listener here uses.
 */
package com.dortario.care.main.view.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debounced listener; a second click within the same frame is ignored. Each accepted
 * click goes to the fragment's onViewClicked.
 */
class PhoneIconClickListener extends DebouncingOnClickListener {
  final com.dortario.care.main.view.fragments.HomeFragment_ViewBinding binding;

  final com.dortario.care.main.view.fragments.HomeFragment fragment;

  PhoneIconClickListener(
    com.dortario.care.main.view.fragments.HomeFragment_ViewBinding binding,
    com.dortario.care.main.view.fragments.HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The static enabled flag in DebouncingOnClickListener means this click also suppresses clicks
    // on other debounced views until it resets.
    fragment.onViewClicked(view);
  }
}
