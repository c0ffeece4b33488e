/*
 * Web page fragment that places the WebView in a WebViewLayout with a title bar and a thin
 * progress bar. newInstance packs the URL, title, user agent and cookies into arguments that
 * BaseWebFragment.onCreate reads. getLayout then builds the layout lazily, and initView opens the
 * URL through UrlDispatcher. This fragment is its own page and chrome listener, so load start,
 * progress, title and finish all update the layout. The title-bar methods change its buttons.
 * Every layout call is skipped while the layout does not exist yet.
 */
package app.webview.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.Logger;
import app.util.ParamsHolder;
import app.webview.BackInterceptor;
import app.webview.ButtonClickListener;
import app.webview.ClickHandler;
import app.webview.CompleteAction;
import app.webview.CookieUtils;
import app.webview.WebSettingsHelper;
import app.webview.WebViewCallback;
import app.webview.WebViewProvider;
import app.webview.bundle.BundleKey;
import app.webview.bundle.UrlDispatcher;
import app.webview.chrome.ChromeClient;
import app.webview.client.PageClient;

import java.util.HashMap;

public class WebFragment extends BaseWebFragment {
	WebViewLayout webViewLayout = null;
	WebViewCallback webViewHelper = null;
	CompleteAction pageLoadListener = null;
	BackInterceptor backInterceptor = null;

	public static WebFragment newInstance(final String url, final String defaultTitle, final HashMap<String, Object> cookies, String userAgent) {
		Bundle bundle = new Bundle();
		bundle.putString(BundleKey.URL.name(), url);
		bundle.putString(BundleKey.DEFAULT_TITLE.name(), defaultTitle);
		bundle.putString(BundleKey.USERAGENT.name(), userAgent);
		ParamsHolder paramsHolder = new ParamsHolder();
		// A holder is stored even when cookies is null, so onCreate always finds one under this
		// key.
		paramsHolder.setValues(cookies);
		bundle.putSerializable(BundleKey.COOKIES.name(), paramsHolder);

		WebFragment fragment = new WebFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void initView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
		if (getUrl() != null) {
			// The first load goes through the dispatcher, the same path PageClient uses for later
			// navigations.
			UrlDispatcher.getInstance().open(this, getUrl());
		}
		// getWebView returns null after the view was destroyed, so the ready callback is sent only
		// while the WebView is attached.
		if (webViewHelper != null && getWebView() != null) {
			webViewHelper.onWebViewReady(getWebView());
		}
	}

	@Override
	public Object getLayout() {
		// Because the layout is built lazily, a recreated view reuses the same layout and WebView.
		ensureWebViewLayout();
		return webViewLayout;
	}

	private void ensureWebViewLayout() {
		if (webViewLayout == null) {
			webViewLayout = new WebViewLayout(getContext());
			webViewLayout.addProgressBar();
			// The WebView is added after the progress bar, and addTitleBar then inserts at index
			// 0, giving the order: title bar, progress bar, WebView.
			webViewLayout.addWebView(getWebView());
			webViewLayout.addTitleBar();
			webViewLayout.setTitleText(getDefaultTitle());
			ClickHandler handler = new ClickHandler(this, null);

			webViewLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// Only the back area gets a listener here. The right area has none until
			// setRightButtonCallback or setRightButtonNavigate is called.
			webViewLayout.setLeftClickListener(handler);
		}
	}

	/**
	 * Both branches return true, so every back press is reported as handled. With a layout, the
	 * press is turned into a tap on the back area.
	 */
	public boolean onBackPressed() {
		if (webViewLayout != null) {
			webViewLayout.performBackClick();
			return true;
		} else {
			return true;
		}
	}

	public void setTitleBarText(String title) {
		if (webViewLayout != null) {
			webViewLayout.setTitleText(title);
		}
	}

	public void setBackInterceptor(BackInterceptor interceptor) {
		this.backInterceptor = interceptor;
	}

	@Override
	public void addCookies(HashMap<String, Object> cookies) {
		Context context = getContext();
		// Cookies are scoped to the start URL's host. Uri.getHost gives only the host, without
		// scheme, port or path.
		CookieUtils.syncCookies(context, getUrlHost(getUrl()), cookies);
	}

	public String getUrlHost(String url) {
		return Uri.parse(url).getHost();
	}

	@Override
	public void removeTitleBar() {
		if (webViewLayout != null) {
			webViewLayout.removeTitleBar();
		}
	}

	@Override
	public void onTitle(final String title) {
		setTitleBarText(title);
	}

	@Override
	public WebView bindWebView(WebView webView) {
		new WebSettingsHelper().bind(webView);
		return webView;
	}

	@Override
	public WebView appendUserAgent(WebView webView, String ua) {
		WebSettings settings = webView.getSettings();
		// The given text is appended to the existing agent string with no separator added.
		settings.setUserAgentString(settings.getUserAgentString() + ua);
		return webView;
	}

	@Override
	public void setRightText(String message) {
		if (webViewLayout != null) {
			webViewLayout.setRightText(message);
		}
	}

	@Override
	public WebViewClient getWebViewClient() {
		// A new client on each call; it sends page events to this fragment and URL decisions to
		// UrlDispatcher.
		PageClient pageClient = new PageClient(this);
		pageClient.setListener(this);
		return pageClient;
	}


	@Override
	public WebChromeClient getWebChromeClient() {
		// This fragment serves both as the context for alert dialogs and as the progress and title
		// listener.
		return new ChromeClient(this, this);
	}

	public void setBackImage(int resId) {
		if (webViewLayout != null) {
			webViewLayout.setBackImg(resId);
		}
	}

	@Override
	public void setRightButtonCallback(String functionName) {
		if (webViewLayout != null) {
			// Replaces any earlier right-area listener, including one set by
			// setRightButtonNavigate.
			ClickHandler handler = new ClickHandler(this, functionName);
			webViewLayout.setRightClickListener(handler);
		}
	}

	@Override
	public void setRightButtonNavigate(String url) {
		if (webViewLayout != null) {
			ButtonClickListener buttonClickListener = new ButtonClickListener(this, url);
			webViewLayout.setRightClickListener(buttonClickListener);
		}
	}

	@Override
	public void onPageEnd() {
		// The page-load listener runs before the progress bar is hidden.
		Logger.logObject("onPageLoadEnd");
		if (pageLoadListener != null) {
			pageLoadListener.onComplete();
		}
		if (webViewLayout != null) {
			webViewLayout.hideProgress();
		}
	}

	@Override
	public WebViewProvider getJsHost() {
		return this;
	}

	@Override
	public void hideLeftButton() {
		if (webViewLayout != null) {
			webViewLayout.hideBackButton();
		}
	}

	@Override
	public void hideNavigationButtons() {
		if (webViewLayout != null) {
			webViewLayout.hideBothButtons();
		}
	}

	@Override
	public void hideRightButton() {
		if (webViewLayout != null) {
			webViewLayout.hideRightButton();
		}
	}

	@Override
	public void onPageStart() {
		Logger.logObject("onPageLoadStart");
		if (webViewLayout != null) {
			// Makes the bar visible again after a previous page end hid it.
			webViewLayout.showProgress();
		}
	}

	@Override
	public void onProgress(int progress) {
		Logger.logObject("onLoadPageProgress");
		if (webViewLayout != null) {
			webViewLayout.setProgress(progress);
		}
	}

	@Override
	public void goBack() {
		// The interceptor is asked first; a true result ends the back action. Otherwise the
		// WebView steps back through its history, or the activity finishes when there is none.
		// Nothing happens while getWebView returns null.
		boolean stop = false;
		if (backInterceptor != null) {
			stop = backInterceptor.intercept();
		}
		if (!stop) {
			WebView webView = getWebView();
			if (webView != null) {
				if (webView.canGoBack()) {
					webView.goBack();
				} else {
					getActivity().finish();
				}
			}
		}
	}

	public void setPageLoadListener(CompleteAction pageLoadListener) {
		this.pageLoadListener = pageLoadListener;
	}

}
