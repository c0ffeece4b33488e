/*
 * Connects one HomeFragment view to the fragment's shared onViewClicked. Only the fragment is used
 * on the click path; the binding reference is just kept.
 */
package com.dortario.care.main.view.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for a HomeFragment view: a click arriving before the next frame after another is
 * dropped. Otherwise forwards the view to onViewClicked.
 */
class MessageIconClickListener extends DebouncingOnClickListener {
  final com.dortario.care.main.view.fragments.HomeFragment_ViewBinding binding;

  final com.dortario.care.main.view.fragments.HomeFragment fragment;

  MessageIconClickListener(
    com.dortario.care.main.view.fragments.HomeFragment_ViewBinding binding,
    com.dortario.care.main.view.fragments.HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Butter Knife's debounce flag is shared by all its listeners, so an accepted click here also
    // blocks the other debounced views briefly.
    fragment.onViewClicked(view);
  }
}
