/*
 * Forwards a row click to the adapter's item click listener, with the position and item captured
 * when the row was bound.
 */
package ui;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final BaseRecyclerAdapter adapter;
    final int position;
    final Object item;

    ItemClickListener(BaseRecyclerAdapter adapter, int position, Object item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(position, item);
    }
}
