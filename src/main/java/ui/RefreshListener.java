package ui;

/**
 * Calls the fragment's onRefreshData whenever the layout invokes a.
 */
class RefreshListener implements com.scwang.smartrefresh.layout.f.b_2 {

    final BaseListFragment listFragment;

    RefreshListener(BaseListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.i refreshlayout) {
        this.listFragment.onRefreshData();
    }
}
