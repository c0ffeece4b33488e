/*
 * Forwards a row long-press to the adapter's long-click listener and returns its answer as whether
 * the long-press was consumed.
 */
package ui;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {

    final BaseRecyclerAdapter adapter;
    final int position;
    final Object item;

    ItemLongClickListener(BaseRecyclerAdapter adapter, int position, Object item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        return adapter.itemLongClickListener.onItemLongClick(position, item);
    }
}
