package ui;

/**
 * Calls the fragment's onLoadMore whenever the layout invokes onLoadMore.
 */
class LoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    final BaseListFragment listFragment;

    LoadMoreListener(BaseListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        this.listFragment.onLoadMore();
    }
}
