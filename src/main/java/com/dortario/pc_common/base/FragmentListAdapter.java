/*
 * Pager adapter that serves a fixed list of fragments, one per page, in list order. A null list is
 * replaced with an empty one, which gives zero pages.
 */
package com.dortario.pc_common.base;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {
    protected List<Fragment> fragments;
    protected String titles[];
    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments,String[] titles) {
        super(fm);
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        this.titles=titles;
    }

    // number of pages
    @Override
    public int getCount() {
        return isEmpty()?0:fragments.size();
    }

    // fragment shown at the given page
    @Override
    public Fragment getItem(int position) {
        // position must be within 0 to size-1, or the list's get throws.
        return isEmpty()?null:fragments.get(position);
    }

    public boolean isEmpty(){
        return fragments==null;
    }
}
