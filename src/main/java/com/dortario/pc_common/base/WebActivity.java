/*
 * Hosts a WebFragment that loads a URL passed through the starting Intent. start and
 * startWithOptions put the URL, default title and portrait flag into extras. initData reads them
 * back before the base class builds the fragment, and back presses go to the fragment first. When
 * the activity is destroyed, the shared JsEventRegistry is freed.
 */
package com.dortario.pc_common.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import app.res.R;
import app.update.Headers;
import app.webview.fragment.WebFragment;
import app.webview.jsbridge.JsEventRegistry;

public class WebActivity extends BaseFragmentActivity {
    String url = null;
    String defaultTitle = "";
    boolean portrait = true;

    /**
     * Uses portrait orientation and an empty default title.
     */
    public static final void start(Context context, String url) {
        startWithOptions(context, url, "", true);
    }

    public static final void startWithOptions(Context context, String url, String title, boolean portrait) {
        Intent intent = new Intent();
        intent.setClass(context, WebActivity.class);
        // These extra keys must match the ones initData reads.
        intent.putExtra("key_url", url);
        intent.putExtra("key_defaultwebtitle", title);
        intent.putExtra("key_orientation", portrait);
        context.startActivity(intent);
    }




    WebFragment contentFragment;

    @Override
    public Fragment createFragment() {
        // Runs during super.initData, so url and defaultTitle are already read. Request headers
        // and the user agent come from Headers.
        contentFragment = WebFragment.newInstance(url, defaultTitle, Headers.getHeaders(this), Headers.getUserAgent(this));
        contentFragment.setBackImage(R.drawable.back);
        return contentFragment;
    }

    @Override
    protected boolean isBackInterceptEnabled() {
        // Delegates to the fragment's onBackPressed. contentFragment is set only by
        // createFragment, so this depends on that having run.
        return contentFragment.onBackPressed();
    }

    @Override
    protected void initData(Bundle data) {
        initStatusBar();
        url = getIntent().getStringExtra("key_url");
        defaultTitle = getIntent().getStringExtra("key_defaultwebtitle");
        // Defaults to portrait when the extra is absent. When the flag is false, the orientation
        // is left unchanged rather than forced.
        portrait = getIntent().getBooleanExtra("key_orientation", true);
        if (portrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Must come last: it calls createFragment, which needs url and defaultTitle already set.
        super.initData(data);
    }




    public void onPrepare() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        JsEventRegistry.getInstance().freeAll();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }
}
