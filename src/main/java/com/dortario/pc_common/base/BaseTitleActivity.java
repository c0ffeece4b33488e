/*
 * Base activity that wraps each screen in a shared title-bar layout. initialize inflates that
 * layout, binds its bar views and inserts the subclass layout from getLayoutId into the same root.
 * It then applies the status-bar styling and calls the parent initialize only after that. The
 * setters show and fill the bar's title, left icon and right text. Setting the right text also
 * installs a listener that calls onRightClick, and the back area calls onBackClick; subclasses can
 * override both. The view fields stay null until initialize runs, so the setters must be called
 * after it.
 */
package com.dortario.pc_common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.R;
import app.util.StatusBarUtil;
import com.gyf.barlibrary.ImmersionBar;
import ui.BaseActivity;

public abstract class BaseTitleActivity extends BaseActivity {
    /**
     * Root of the inflated title layout; the subclass content is added to it as a child.
     */
    protected ViewGroup rootView;
    LinearLayout topBar;
    RelativeLayout titleContainer;
    LinearLayout backLayout;
    FrameLayout rightLayout;
    ImageView leftButton;
    TextView leftText;
    public ImageView rightButton;
    TextView rightText;
    TextView titleText;
    ImageView titleImage;
    public void setLeftIcon(int resource){
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setImageResource(resource);
    }


    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Inflated with no parent and then made the content view. The view lookups must happen
        // before initStatusBar, which pads topBar.
        rootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_title_base, null);
        topBar = (LinearLayout) rootView.findViewById(R.id.topbar_base);
        titleContainer = (RelativeLayout) rootView.findViewById(R.id.topbar_content);
        backLayout = (LinearLayout) rootView.findViewById(R.id.back_layout);
        rightLayout = (FrameLayout) rootView.findViewById(R.id.right_layout);
        leftButton = (ImageView) rootView.findViewById(R.id.leftButton);
        leftText = (TextView) rootView.findViewById(R.id.leftText);
        rightButton = (ImageView) rootView.findViewById(R.id.rightButton);
        rightText = (TextView) rootView.findViewById(R.id.rightText);
        titleText = (TextView) rootView.findViewById(R.id.titleText);
        titleImage = (ImageView) rootView.findViewById(R.id.titleImage);
        dividerView = rootView.findViewById(R.id.view_devide);
        backLayout.setOnClickListener(new BackClickListener(this));

        setContentView(rootView);
        // An id of 0 skips inflating any content, which leaves only the bar.
        if (this.getLayoutId()!=0) {
            LayoutInflater.from(this).inflate(this.getLayoutId(), rootView);
        }
        initStatusBar();
        super.initialize(savedInstanceState);
    }

    public void setRightTextColor(int color){
        rightText.setVisibility(View.VISIBLE);
        rightText.setTextColor(color);
    }

    public void setTitleColor(int color){
        titleText.setTextColor(color);
        titleText.setVisibility(View.VISIBLE);
    }


    public void setRootBackgroundColor(int color){
        rootView.setBackgroundColor(color);
    }

    public void setRightText(String text){
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(text);
        // Each call sets a new listener that replaces the previous one, so calling this repeatedly
        // does not stack handlers.
        rightLayout.setOnClickListener(new RightClickListener(this));
    }

    /**
     * Empty by default. Override it to react to taps on the right area, which are wired only after
     * setRightText has been called.
     */
    protected void onRightClick(){

    }

    public void setTitle(String title){
        titleText.setText(title);
        titleText.setVisibility(View.VISIBLE);
    }
    @Override
    public void initStatusBar(){
        ImmersionBar immersionBar=ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        // keep the top bar below the status bar
        topBar.setPadding(0,StatusBarUtil.getStatusBarHeight(this),0,0);
    }


    /**
     * Taps on the back area arrive here; the default behavior closes the activity.
     */
    protected void onBackClick(){
        finish();
    }
    /**
     * May be null if the layout has no view_devide, which is why hideDivider checks for null.
     */
    View dividerView;

    public void hideDivider() {
        if(dividerView!=null&&dividerView.getVisibility()==View.VISIBLE) {
            dividerView.setVisibility(View.GONE);
        }
    }
    /**
     * Hides only the title content row, not topBar itself, so the status-bar padding stays in
     * place.
     */
    public void hideTitleBar(){
        titleContainer.setVisibility(View.GONE);
        hideDivider();
    }
}
