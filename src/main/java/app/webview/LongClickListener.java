/*
 * Long-click listener that consumes every long click by returning true and does nothing else.
 */
package app.webview;

import android.view.View;

class LongClickListener implements View.OnLongClickListener {

    final ItemHolder holder;

    LongClickListener(ItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
