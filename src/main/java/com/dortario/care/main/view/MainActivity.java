/*
 * Main tabbed screen: it builds three or four fragment tabs in a ViewPager linked to a TabLayout,
 * loads home data through NoticePresenter, and reacts to launches from push messages and to
 * barcode scan results. initData binds the views before initTabs uses them, and it creates the
 * presenter only after the tabs exist. The presenter reports back through the MainView methods,
 * which push loan info and notifications into the HomeFragment at index 0 and the MineFragment at
 * the last index. MainTabListener and onResume both trigger reloads depending on the current page.
 */
package com.dortario.care.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import app.util.Logger;
import ui.BaseActivity;
import lib.kit.care.common.constant.PushIntentKey;
import lib.kit.care.common.loader.MainDataLoader;
import app.cache.push.PushDispatcher;
import app.notice.presenter.NoticePresenter;
import app.notice.presenter.NoticeContract;
import app.user.session.UserManager;
import app.update.VersionChecker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dortario.care.R;
import com.dortario.care.auth.view.AuthFragment;
import com.dortario.care.common.bean.LoanInfo;
import com.dortario.care.common.bean.NotificationResponse;
import com.dortario.care.main.view.fragments.HomeFragment;
import com.dortario.care.main.view.fragments.InterviewListFragment;
import com.dortario.care.main.view.fragments.MineFragment;
import com.dortario.pc_common.base.FragmentListAdapter;
import com.dortario.pc_common.bean.PushMsg;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements MainView {
    @BindView( R.id.main_viewpager )
    ViewPager mainViewpager;
    @BindView( R.id.main_tablayout )
    TabLayout mainTablayout;
    /**
     * Sized for the largest tab set. With three tabs the last slot stays null and is never read,
     * because the label loop stops at the adapter count.
     */
    private String[] titles = new String[4];
    /**
     * initTabs fixes the order: HomeFragment at 0, InterviewListFragment at 1, an optional
     * AuthFragment at 2, and MineFragment last. The index-based casts in the show methods depend
     * on this order.
     */
    List<Fragment> mFragments;
    boolean fromPush = false;
    PushMsg pushMessage;
    NoticeContract presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Binding must come before initTabs, which dereferences the bound ViewPager and TabLayout.
        ButterKnife.bind( this );
        this.initStatusBar();
        this.initTabs();
        // The presenter is created after initTabs, so mFragments is already populated before it
        // exists.
        this.presenter = new NoticePresenter( this );
        this.checkPushIntent();
        VersionChecker.checkVersion(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns null when the result does not belong to the scan request, which sends control to
        // the else branch.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            // 处理扫描结果
            String scan = null;
            // The scanned text comes from the IntentResult or, when that is null, from a "result"
            // extra on the returned Intent. In either case an empty string ends handling without
            // opening a page.
            if (scanResult.getContents() != null) {
                scan = scanResult.getContents();
                if (TextUtils.isEmpty(scan)) {
                    return;
                }
                Logger.logObject("scan result:" + scan);
            } else {
                // 通过Intent传值的方式去处理
                if (requestCode == IntentIntegrator.REQUEST_CODE && data != null) {
                    scan = data.getStringExtra("result");
                    if (TextUtils.isEmpty(scan)) {
                        return;
                    }
                } else {
                    return;
                }
            }
            // start sign web
            SignWebActivity.start(this, scan, "", true);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent( intent );
        Logger.logObject("onNewIntent");
        // The stored Intent is replaced because checkPushIntent reads getIntent(); otherwise a
        // push delivered to the running activity would re-read the original launch extras.
        setIntent( intent );
        checkPushIntent();
    }

    private void checkPushIntent() {
        // Recomputed on every call, so a later Intent without the push flag resets it to false.
        fromPush = getIntent().getBooleanExtra(PushIntentKey.IS_PUSH_MESSAGE.name(), false);
        if (fromPush) {
            // If the flag is set but the parcelable is absent, pushMessage becomes null and
            // handlePush does nothing.
            this.pushMessage = getIntent().getParcelableExtra(PushIntentKey.PUSH_MESSAGE.name());
            handlePush();
        }
    }

    private void handlePush() {
        if (fromPush && null != pushMessage) {
            PushDispatcher.handleMessageClick(this, pushMessage);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mainViewpager != null) {
            // Only pages 0 and 1 refresh on resume. Page 0 reloads loan info, notifications and
            // MainDataLoader data, page 1 refreshes the interview list, and any later page loads
            // nothing here.
            if (mainViewpager.getCurrentItem() == 0) {
                if (presenter != null) {
                    presenter.loadLoanInfo();
                    presenter.loadNotifications();
                }
                loadMainData();
            } else if (mainViewpager.getCurrentItem() == 1) {
                refreshFragment(mainViewpager.getCurrentItem());
            }
        }
    }

    private void loadMainData() {
        MainDataLoader loader = new MainDataLoader();
        loader.load(this);
    }

    @Override
    public void showLoanInfo(LoanInfo loanInfo) {
        if (loanInfo != null) {
            // The cast assumes index 0 holds a HomeFragment, as initTabs arranges.
            Fragment fragment = mFragments.get(0);
            if (fragment != null) {
                ((HomeFragment) fragment).setLoanInfo(loanInfo);
            }
            // MineFragment is always the last tab
            fragment = mFragments.get(mFragments.size() - 1);
            if (fragment != null) {
                MineFragment mineFragment = (MineFragment) fragment;
                mineFragment.showLoanInfo(loanInfo);
            }
        }
    }

    @Override
    public void showNotifications(NotificationResponse list) {
        // Passes list.getList() straight through, so list must be non-null here; the empty case
        // arrives through showEmptyNotifications instead.
        Fragment fragment = mFragments.get(0);
        if (fragment != null) {
            ((HomeFragment) fragment).setNotifications(list.getList());
        }
    }

    private void initTabs() {
        mFragments = new ArrayList<>();
        HomeFragment homeFragment = new HomeFragment();
        mFragments.add(homeFragment);
        InterviewListFragment interviewFragment = new InterviewListFragment();
        mFragments.add(interviewFragment);
        // The tab count depends on the logged-in user. When isShowAuth is true there are four tabs
        // (home, interview, auth, mine); when false there are three, and mine moves to index 2.
        boolean showAuth = UserManager.getInstance().getUser().isShowAuth();
        if (showAuth) {
            titles[0] = "首页";
            titles[1] = "面核";
            titles[2] = "提额";
            titles[3] = "我的";
            AuthFragment authFragment = new AuthFragment();
            mFragments.add(authFragment);
        } else {
            titles[0] = "首页";
            titles[1] = "面核";
            titles[2] = "我的";
        }
        MineFragment mineFragment = new MineFragment();
        mFragments.add(mineFragment);

        // The adapter gets the same list and titles array, so tab labels and pages stay aligned by
        // index.
        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(getSupportFragmentManager(), mFragments, titles);//菜单适配
        mainViewpager.setAdapter(fragmentListAdapter);

        mainTablayout.setupWithViewPager(mainViewpager);
        mainTablayout.addOnTabSelectedListener( new MainTabListener(this) );
        // A limit of 4 covers every tab in either layout, so no tab's fragment is torn down while
        // another page is shown.
        mainViewpager.setOffscreenPageLimit(4);
        //自定义MainTableLayout样式
        for (int i = 0; i < fragmentListAdapter.getCount(); i++) {
            // Not null here, since setupWithViewPager created one tab per adapter page.
            TabLayout.Tab tab = mainTablayout.getTabAt( i );
            tab.setCustomView( R.layout.view_maintabitem );
            //设置tab图标和标题
            String title = titles[i];
            // Icons are chosen by title text, not by index, so the same branch works whether mine
            // sits at index 2 or 3. Only the home tab starts with its icon and title selected.
            if (title.equals( "首页" )) {
                tab.getCustomView().findViewById( R.id.item_icon ).setSelected( true );
                tab.getCustomView().findViewById( R.id.item_title ).setSelected( true );
                ((ImageView) tab.getCustomView().findViewById( R.id.item_icon )).setImageResource( R.drawable.mainitem_home_img_selector );
            } else if (title.equals( "面核" )) {
                ((ImageView) tab.getCustomView().findViewById( R.id.item_icon )).setImageResource( R.drawable.mainitem_interview_img_selector );
            } else if (title.equals( "提额" )) {
                ((ImageView) tab.getCustomView().findViewById( R.id.item_icon )).setImageResource( R.drawable.mainitem_auth_img_selector );
            } else if (title.equals( "我的" )) {
                ((ImageView) tab.getCustomView().findViewById( R.id.item_icon )).setImageResource( R.drawable.mainitem_mine_img_selector );
            }
            ((TextView) tab.getCustomView().findViewById( R.id.item_title )).setText( title );
        }
    }

    public void selectTab(int position) {
        // Because the TabLayout is linked to this ViewPager, a page change made here also reaches
        // MainTabListener.
        mainViewpager.setCurrentItem(position);
    }

    // 刷新Fragment,面核
    final void refreshFragment(int index) {
        // Only an InterviewListFragment is refreshed and any other fragment is ignored, but index
        // must still be inside the list bounds.
        Fragment fragment = mFragments.get(index);
        if (fragment != null) {
            if (fragment instanceof InterviewListFragment) {
                InterviewListFragment interviewListFragment = (InterviewListFragment) fragment;
                interviewListFragment.onRefreshData();
            }
        }
    }

    @Override
    public void showEmptyNotifications() {
        // Clears the home notifications by passing null rather than an empty list.
        Fragment fragment = mFragments.get(0);
        if (fragment != null) {
            ((HomeFragment) fragment).setNotifications(null);
        }
    }

    @Override
    public void hideProgress() {

    }

}
