package com.dortario.pc_common.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import app.res.R;
import ui.BaseActivity;

/**
 * An activity whose layout is one container, filled with the fragment returned by createFragment.
 */
public abstract class BaseFragmentActivity extends BaseActivity {
    // fragment placed into the container, or null to leave it empty
    protected abstract Fragment createFragment();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_container;
    }


    @Override
    protected void initData(Bundle data) {

        Fragment fragment;
        // A null fragment leaves the container empty, and no transaction is begun.
        if ((fragment = createFragment()) != null) {
            FragmentTransaction t=getSupportFragmentManager().beginTransaction();
            t.add(R.id.fragment_container, fragment );
            t.commit();
        }
    }


}
