/*
 * Debounced listener that wires one HomeFragment view to onViewClicked. The view itself is
 * forwarded, which lets a single handler serve every listener of this kind.
 */
package com.dortario.care.main.view.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced HomeFragment click. Clicks landing before the next frame after a handled one are
 * dropped; the rest reach onViewClicked.
 */
class EstimatePriceClickListener extends DebouncingOnClickListener {
  final com.dortario.care.main.view.fragments.HomeFragment_ViewBinding binding;

  final com.dortario.care.main.view.fragments.HomeFragment fragment;

  EstimatePriceClickListener(
    com.dortario.care.main.view.fragments.HomeFragment_ViewBinding binding,
    com.dortario.care.main.view.fragments.HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The debounce flag is static in Butter Knife, so this click locks out the other debounced
    // views as well until it is set again.
    fragment.onViewClicked(view);
  }
}
