/*
 * Click listener that hands a click, after ButterKnife's debouncing, to the fragment's shared
 * onViewClicked handler.
 */
package com.dortario.care.main.view.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    AboutUsClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding=binding;
        this.fragment=fragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
