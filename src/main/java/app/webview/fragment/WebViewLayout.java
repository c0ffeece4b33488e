/*
 * Vertical LinearLayout that stacks a title bar, a 2 dp progress bar and the page WebView, and
 * passes title bar and progress calls through to them. The title bar and progress bar are created
 * once in init but only added when their add methods run. Each add method skips a view that
 * already has a parent, so repeated calls are harmless.
 */
package app.webview.fragment;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.res.R;
import app.util.DensityUtils;
import app.util.Logger;

public class WebViewLayout extends LinearLayout {
	WebView webView = null;
	private ProgressBar progressBar;
	TitleBar titleBar = null;
	View titleBarView = null;
	Context context = null;
	LayoutInflater inflater = null;

	public WebViewLayout(Context context) {
		this(context, null);
	}

	public WebViewLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		titleBar = new TitleBar(context);
		titleBarView = titleBar.getView();
		progressBar = (ProgressBar) inflater.inflate(R.layout.webview_progressbar, null);
		// The 2 dp height is converted to pixels, so the bar keeps the same physical thickness at
		// any screen density.
		progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(this.context, 2.0F)));
		setOrientation(VERTICAL);
	}

	public void addProgressBar() {
		if (progressBar.getParent() == null) {
			addView(progressBar);
		}
	}

	public void addWebView(WebView webView) {
		this.webView = webView;
		// A WebView that still has another parent is recorded but not added, so this layout refers
		// to it without showing it.
		if (this.webView.getParent() == null) {
			addView(this.webView);
		}
	}

	public void addTitleBar() {
		if (titleBarView.getParent() == null) {
			// Index 0 puts the bar above anything added earlier, whatever order the add calls come
			// in.
			addView(titleBarView, 0);
		}
	}


	public void performBackClick() {
		if (titleBar != null) {
			titleBar.performBackClick();
		}
	}

	public void hideBothButtons() {
		if (titleBar != null) {
			titleBar.hideBothButtons();
		}
	}

	public void hideBackButton() {
		if (titleBar != null) {
			titleBar.hideBackButton();
		}
	}

	public void hideProgress() {
		// GONE rather than INVISIBLE, so the WebView takes over the freed 2 dp.
		progressBar.setVisibility(GONE);
	}

	public void hideRightButton() {
		if (titleBar != null) {
			titleBar.hideRightButton();
		}
	}

	public void removeTitleBar() {
		if (titleBarView != null && titleBarView.getParent() != null) {
			// Only detaches the view. titleBar and its listeners stay, so setters still update the
			// detached bar and addTitleBar can put it back.
			removeView(titleBarView);
		}
	}

	public void showProgress() {
		progressBar.setVisibility(VISIBLE);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		Logger.logObject("changed:" + changed);
		super.onLayout(changed, l, t, r, b);
	}

	public void setBackImg(int resourceId) {
		if (titleBar != null) {
			titleBar.setBackImage(resourceId);
		}
	}

	public void setLeftClickListener(View.OnClickListener clickListener) {
		if (titleBar != null) {
			titleBar.setLeftClickListener(clickListener);
		}
	}

	public void setProgress(int progress) {
		// Values arrive from onProgressChanged in the range 0 to 100.
		progressBar.setProgress(progress);
	}

	public void setRightClickListener(View.OnClickListener clickListener) {
		if (titleBar != null) {
			titleBar.setRightClickListener(clickListener);
		}
	}

	public void setRightText(String text) {
		if (titleBar != null) {
			titleBar.setRightText(text);
		}
	}

	public void setTitleText(String title) {
		if (titleBar != null) {
			titleBar.setTitle(title);
		}
	}
}
