package ui;

/**
 * Calls the fragment's onLoadMore whenever the layout invokes onRefresh.
 */
class LoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    final BaseListFragment listFragment;

    LoadMoreListener(BaseListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        this.listFragment.onLoadMore();
    }
}
