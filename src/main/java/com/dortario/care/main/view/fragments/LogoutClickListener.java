/*
 * Debounced click listener that forwards the press to the fragment's shared onViewClicked handler
 * instead of holding any logic of its own.
 */
package com.dortario.care.main.view.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoutClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    LogoutClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding=binding;
        this.fragment=fragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
