package com.dortario.pc_common.base;

import android.view.View;

/**
 * Routes back-area clicks to the owner's onBackClick, which finishes by default.
 */
class BackClickListener implements View.OnClickListener {
    final BaseTitleActivity owner;
    BackClickListener(BaseTitleActivity owner){
        super();
        this.owner=owner;
    }

    @Override
    public void onClick(View v) {
        owner.onBackClick();
    }
}
