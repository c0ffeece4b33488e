/*
 * Click listener that forwards taps on the title bar's right area to its owner's onRightClick.
 */
package com.dortario.pc_common.base;

import android.view.View;

class RightClickListener implements View.OnClickListener {
    final BaseTitleActivity owner;
    RightClickListener(BaseTitleActivity owner){
        this.owner=owner;
    }

    @Override
    public void onClick(View v) {
        owner.onRightClick();

    }
}
