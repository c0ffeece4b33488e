/*
 * Debounced click listener that routes its press to the fragment's onViewClicked, the same handler
 * shared by the other listeners in this package.
 */
package com.dortario.care.main.view.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProblemInfoClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    ProblemInfoClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding=binding;
        this.fragment=fragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
