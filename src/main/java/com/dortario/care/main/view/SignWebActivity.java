/*
 * Opens a URL in a WebFragment; MainActivity starts it with the text of a scanned code as the URL.
 * start() stores the URL, title and orientation flag as extras, and initData copies them into
 * fields before handing over to the base class. createFragment builds the fragment from those
 * fields, with a back interceptor that closes the screen and a page-load listener that receives
 * this activity.
 */
package com.dortario.care.main.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dortario.care.R;
import com.dortario.pc_common.base.BaseFragmentActivity;
import app.update.Headers;
import app.webview.fragment.WebFragment;

public class SignWebActivity extends BaseFragmentActivity {
    WebFragment webFragment = null;
    String url = null;
    String defaultWebTitle = "";
    boolean portrait = true;

    /**
     * 跳转
     */
    public static final void start(Context context, String url, String defaultWebTitle, boolean portrait) {
        Intent intent = new Intent();
        intent.setClass(context, SignWebActivity.class);
        intent.putExtra("key_url", url);
        intent.putExtra("key_defaultwebtitle", defaultWebTitle);
        intent.putExtra("key_orientation", portrait);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("key_url");
        defaultWebTitle = getIntent().getStringExtra("key_defaultwebtitle");
        // Defaults to true when the extra is missing, so the screen is locked to portrait unless
        // the caller passes false.
        portrait = getIntent().getBooleanExtra("key_orientation", true);
        if (portrait) {
            // 强制为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Must run after the fields are read, because createFragment builds the WebFragment from
        // url and defaultWebTitle.
        super.initData(savedInstanceState);
    }

    @Override
    protected boolean isBackInterceptEnabled() {
        // Finishes the activity while answering the query, then reports true.
        finish();
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Fragment createFragment() {
        webFragment = WebFragment.newInstance(url, defaultWebTitle, Headers.getHeaders(this), Headers.getUserAgent(this));
        webFragment.setBackImage(R.mipmap.back);
        webFragment.setBackInterceptor(new SignWebCloseListener(this));
        webFragment.setPageLoadListener(new SignWebPageLoadListener(this));
        return webFragment;
    }
}
