/*
 * Shows the borrower's authorisation items and opens each item's auth page. The list request is
 * sent on first setup, on refresh and on load-more; its result replaces authBeans and is shown, or
 * an empty state is. A row click sends a second request whose URL is opened, and callback classes
 * carry each response back to the AuthCallback methods here.
 */
package com.dortario.care.auth.view;

import com.dortario.care.R;
import com.dortario.care.auth.view.callback.AuthCallback;
import com.dortario.care.common.bean.AuthBean;
import com.dortario.care.common.bean.AuthListResponse;
import com.dortario.care.common.bean.AuthUrlBean;
import com.dortario.pc_common.base.WebActivity;

import net.jalvovia.error.ApiException;

import java.util.ArrayList;

import app.http.HttpMethod;
import app.http.HttpRequest;
import app.user.session.UserManager;
import app.util.Logger;
import ui.BaseListFragment;
import ui.BaseRecyclerAdapter;

/**
 * Authorisation list (the 提额 tab). A row's button asks the server for that item's auth URL and
 * opens it in WebActivity.
 */
public class AuthFragment extends BaseListFragment implements AuthCallback, AuthAdapter.AuthClickListener {
    /**
     * Reused across loads and cleared on each success.
     */
    ArrayList<AuthBean> authBeans = new ArrayList<>();
    /**
     * Created once by createAdapter and kept, so the click listener is set only once.
     */
    AuthAdapter authAdapter;

    private void requestAuthList() {
        // mobile is read from UserManager at request time.
        HttpRequest request = HttpRequest.builder()
                .setUrl("/app/borrower/auth-items")
                .addParam("mobile", UserManager.getInstance().getMobile())
                .setMethod(HttpMethod.GET)
                .setResponseType(AuthListResponse.class)
                .setCallback(new AuthListSuccessCallback(this))
                .setHandler(new AuthListErrorCallback(this))
                .build();
        request.send();
    }

    @Override
    public void initListeners() {
        // initListeners also starts the first list load, after the toolbar is hidden.
        adjustStatusBarPadding();
        hideToolbar();
        requestAuthList();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        if (authAdapter == null) {
            authAdapter = new AuthAdapter(getActivity());
            authAdapter.setAuthClickListener(this);
        }
        return authAdapter;
    }

    /**
     * The item's apiName is sent as type.
     */
    @Override
    public void onAuthClick(AuthBean authBean) {
        HttpRequest request = HttpRequest.builder()
                .setUrl("/app/borrower/auth-url")
                .addParam("mobile", UserManager.getInstance().getMobile())
                .addParam("type", authBean.getApiName())
                .setMethod(HttpMethod.GET)
                .setResponseType(AuthUrlBean.class)
                .setContext(getActivity())
                .setCallback(new AuthUrlSuccessCallback(this))
                .setHandler(new AuthUrlErrorCallback(this))
                .build();
        request.send();
    }

    @Override
    public void onAuthListLoaded(AuthListResponse response) {
        // refresh is called on success and on failure alike.
        refresh();
        authBeans.clear();
        // A null list from the server counts as empty.
        if (response.getAuthBeans() != null) {
            authBeans.addAll(response.getAuthBeans());
        }
        if (authBeans.size() > 0) {
            showData(authBeans);
        } else {
            // Zero items shows the same empty view as a failed request.
            showError(R.mipmap.no_data, "暂无数据");
        }
    }

    @Override
    public void onAuthUrlLoaded(AuthUrlBean response) {
        // The returned URL goes straight to WebActivity.
        WebActivity.start(getActivity(), response.getUrl());
    }

    /**
     * The auth URL request failed; its error toast is already shown.
     */
    @Override
    public void onAuthUrlFailure(ApiException exception) {
        // Only the error code is logged; the screen stays as it was.
        Logger.logObject("auth url error:" + exception.getCode());
    }

    /**
     * The list request failed.
     */
    @Override
    public void onAuthListFailure(ApiException exception) {
        showError(R.mipmap.no_data, "暂无数据");
        refresh();
    }

    @Override
    public void onRefreshData() {
        requestAuthList();
    }

    @Override
    public void onLoadMore() {
        // Load-more sends the same request, so it reloads and replaces the whole list rather than
        // adding a page.
        requestAuthList();
    }
}
