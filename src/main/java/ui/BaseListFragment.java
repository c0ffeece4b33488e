/*
 * Base for list screens built on one layout that holds a toolbar, a SmartRefreshLayout, a
 * RecyclerView and a no-data view. initView finds these views, sets a vertical layout manager with
 * dividers and attaches the subclass's adapter with an optional header and footer. It routes
 * pull-to-refresh and load-more to the abstract onRefreshData and onLoadMore. showData and
 * showError switch between the list and the no-data view, and refresh ends both loading
 * animations.
 */
package ui;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import base.R;
import app.util.StatusBarUtil;

import com.kevin.core.ui.NoDataView;
import com.kevin.core.ui.SimpleToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public abstract class BaseListFragment extends BaseFragment {

    BaseRecyclerAdapter adapter;
    RecyclerView recyclerView;
    View rootView;
    SimpleToolbar toolbar;
    View toolbarLayout;
    SmartRefreshLayout refreshLayout;
    NoDataView noDataView;
    View divider;


    protected void showDivider() {
        divider.setVisibility(View.VISIBLE);
    }

    /*
     * 错误显示
     */
    protected void showError(int imageId, String message) {
        noDataView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noDataView.setContent(imageId, message);
    }
    public void setRightClickListener(View.OnClickListener onClickListener) {
        toolbar.setRightTitleClickListener(onClickListener);
    }

    /*
     * 展示数据
     */
    protected void showData(ArrayList<? extends Object> data) {
        // The adapter copies the items, so later changes to the passed list are not shown until
        // showData runs again.
        recyclerView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        adapter.setData(data);
    }

    /** {@inheritDoc} */
    @Override
    protected void initView(View rootView) {
        this.rootView = rootView;
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
        toolbar = rootView.findViewById(R.id.simple_toolbar);
        divider = rootView.findViewById(R.id.view_devide);
        noDataView = rootView.findViewById(R.id.no_data_view);

        // Runs before setAdapter, so a layout manager set here, such as a GridLayoutManager from
        // an override, is in place when the adapter's onAttachedToRecyclerView installs the
        // full-row span lookup.
        initLayoutManager();


        // A null adapter leaves the list without one and skips the header and footer hooks.
        adapter = createAdapter();

        if (adapter != null) {
            // Header and footer are set before setAdapter, so their insert notices reach no
            // observer and both are counted from the first layout.
            View header = createHeaderView();
            if (header != null) {
                adapter.setHeaderView(header);
            }
            View footer = createFooterView();
            if (footer != null) {
                adapter.setFooterView(footer);
            }
            recyclerView.setAdapter(adapter);
        }

        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));

        // Runs last, after every view field and the adapter have been set.
        initListeners();
    }
    @Override
    public void onDestroyView() {
        // Recycles the rows, so the adapter can stop what they still run.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * 设置上面显示的 title
     */
    public void setTitle(int resid) {
        // Each call shows the toolbar and clears its left text; resid must be a string resource.
        toolbarLayout.setVisibility(View.VISIBLE);
        toolbar.setMainTitle(getString(resid));
        toolbar.setLeftTitleText("");
    }

    public void setRightIcon(int icon) {
        toolbar.setRightTitleDrawable(icon);
    }

    /** {@inheritDoc} */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycleview;
    }
    /**
     * Ends both the pull-to-refresh and the load-more animations, so one call fits the end of
     * either load.
     */
    public void refresh(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /** 抽象方法 */
    public abstract BaseRecyclerAdapter createAdapter();

    protected View createHeaderView() {
        return null;
    }

    protected View createFooterView() {
        return null;
    }

    public TextView getRightTitle() {
        return toolbar.getRightTitle();
    }

    public void hideToolbar() {
        toolbar.hide();
    }

    public abstract void initListeners();

    public abstract void onRefreshData();

    public abstract void onLoadMore();

    /**
     * Pads the top by the status bar height and sets the other three sides to zero.
     */
    public void adjustStatusBarPadding() {
        rootView.setPadding(0, StatusBarUtil.getStatusBarHeight(getContext()), 0, 0);
    }

    protected void initItemDecoration() {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),R.drawable.recyclerview_divider));

        recyclerView.addItemDecoration(itemDecoration);
    }
    protected void initLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        initItemDecoration();
        recyclerView.setLayoutManager(layoutManager);
    }

}
