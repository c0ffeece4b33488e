package ui;

/**
 * Calls the fragment's onRefreshData whenever the layout invokes onRefresh.
 */
class RefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    final BaseListFragment listFragment;

    RefreshListener(BaseListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        this.listFragment.onRefreshData();
    }
}
