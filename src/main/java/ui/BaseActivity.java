/*
 * Base for the app's activities. onCreate fixes the font scale, sets the layout from getLayoutId,
 * runs initData through initialize and registers the activity with AppManager. onDestroy releases
 * the ImmersionBar state and unregisters the activity. Subclasses can consume the back key by
 * overriding isBackInterceptEnabled.
 */
package ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import app.common.base.core.AppManager;

import com.facebook.stetho.common.LogUtil;

public abstract class BaseActivity extends AppCompatActivity {


    protected abstract void initData(Bundle savedInstanceState);

    protected void initialize(Bundle savedInstanceState) {
        initData(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected boolean isBackInterceptEnabled() {
        return false;
    }

    /**
     * onCreate does not call this; a subclass that wants dark status bar text calls it itself.
     */
    protected void initStatusBar() {
        com.gyf.barlibrary.ImmersionBar mImmersionBar = com.gyf.barlibrary.ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView so the inflated views use the fixed font scale.
        adjustFontScale();
        int layoutId = this.getLayoutId();
        // A layout id of 0 skips setContentView and leaves the content to the subclass.
        if (layoutId != 0) {
            this.setContentView(layoutId);
        }

        initialize(savedInstanceState);

        AppManager.getInstance().register(this);

        LogUtil.i(this.getClass().getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        com.gyf.barlibrary.ImmersionBar.with(this).destroy();
        AppManager.getInstance().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackInterceptEnabled()) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        b.m.a.b_2.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        b.m.a.b_2.b(this);
    }

    /**
     * With fontScale 1, scaledDensity equals density, so at a density of 3.0 a 14sp text is 42px
     * whatever the system font size setting is.
     */
    private void adjustFontScale() {
        Configuration configuration = getResources().getConfiguration();
        // 禁止系统修改字体，默认大小
        configuration.fontScale = 1;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }
}
