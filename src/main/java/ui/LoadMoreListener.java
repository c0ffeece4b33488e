package ui;

/**
 * Calls the fragment's onLoadMore whenever the layout invokes b.
 */
class LoadMoreListener implements com.scwang.smartrefresh.layout.f.d_2 {

    final BaseListFragment listFragment;

    LoadMoreListener(BaseListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void b(com.scwang.smartrefresh.layout.a.i refreshlayout) {
        this.listFragment.onLoadMore();
    }
}
