package ui;

/**
 * Calls the fragment's onRefreshData whenever the layout invokes onLoadMore.
 */
class RefreshListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    final BaseListFragment listFragment;

    RefreshListener(BaseListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        this.listFragment.onRefreshData();
    }
}
