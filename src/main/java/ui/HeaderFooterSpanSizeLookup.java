package ui;

import android.support.v7.widget.GridLayoutManager;

/**
 * 头部和尾部占满整行
 */
class HeaderFooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final BaseRecyclerAdapter adapter;
    final GridLayoutManager manager;

    HeaderFooterSpanSizeLookup(BaseRecyclerAdapter adapter, GridLayoutManager manager) {
        this.adapter = adapter;
        this.manager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        // Header rows (type 0) and footer rows (type 2) return manager.getSpanCount() spans, and every other
        // row takes one span.
        if (adapter.getItemViewType(position) == 0 || adapter.getItemViewType(position) == 2) {
            return manager.getSpanCount();
        }

        return 1;
    }
}
