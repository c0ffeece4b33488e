/*
 * Owns the single WebView behind a web page fragment and drives its lifecycle. onCreate reads the
 * URL, title, user agent and cookies from the arguments, then builds the WebView. The WebView
 * passes through the subclass hooks for cookies, user agent, settings and clients, and this
 * fragment is exposed to page scripts as jsHelper. Pause, resume and destroy are forwarded to the
 * WebView. webViewAttached records whether the fragment's view still exists.
 */
package app.webview.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.util.ParamsHolder;
import app.webview.JsBridge;
import app.webview.WebViewProvider;
import app.webview.bundle.BundleKey;
import app.webview.chrome.ChromeListener;
import app.webview.client.PageListener;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class BaseWebFragment extends BaseFragment implements WebViewProvider, ChromeListener, PageListener {
	private WebView webView = null;
	private final ReferenceQueue<WebView> webViewQueue = new ReferenceQueue<>();
	private String url = null;
	private String defaultTitle = "";
	private boolean webViewAttached = false;
	HashMap<String, Object> cookies;
	String userAgent = "";

	@SuppressLint("JavascriptInterface")
	private void initWebView() {
		if (webView != null) {
			webView.removeAllViews();
			webView.destroy();
		} else {
			getJsHost();
			webView = new WeakReference<>(new WebView(getContext()), webViewQueue).get();
			webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// Cookies are synced before any page loads. cookies can still be null here when the
			// arguments held no ParamsHolder.
			addCookies(cookies);
			appendUserAgent(webView, userAgent);
			bindWebView(webView);
			webView.setWebViewClient(getWebViewClient());
			webView.setWebChromeClient(getWebChromeClient());

			// Page scripts reach this bridge as a global object named jsHelper.
			webView.addJavascriptInterface(JsBridge.create(this), "jsHelper");
			webViewAttached = true;
		}
	}

	public String getDefaultTitle() {
		return defaultTitle;
	}

	public String getUrl() {
		if (url == null) {
			throw new NullPointerException("WebView url IS NULL!");
		}
			return url;
	}

	public WebView getWebView() {
		if (webView == null) {
			throw new NullPointerException("WebView IS NULL!");
		}
		// Throws when the WebView was never built or has been destroyed. Returns null once
		// onDestroyView has run, because only initWebView sets the flag back to true.
		return webViewAttached ? webView : null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (webView != null) {
			webView.removeAllViews();
			// The field is cleared after destroy, so later calls throw instead of touching a
			// destroyed view.
			webView.destroy();
			webView = null;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		webViewAttached = false;
	}

	@Override
	public void onPause() {
		super.onPause();
		if (webView != null) {
			webView.onPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (webView != null) {
			webView.onResume();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		// Arguments must be present; a fragment created without them fails here with a
		// NullPointerException.
		url = bundle.getString(BundleKey.URL.name());
		defaultTitle = bundle.getString(BundleKey.DEFAULT_TITLE.name());
		userAgent = bundle.getString(BundleKey.USERAGENT.name());
		ParamsHolder paramsHolder = (ParamsHolder) bundle.getSerializable(BundleKey.COOKIES.name());
		if (paramsHolder != null)
			cookies = paramsHolder.getValues();
		// Must come after the fields above are set, because initWebView reads cookies and
		// userAgent.
		initWebView();
	}

	/**
	 * return current webView`s jsHost
	 */
	public abstract WebViewProvider getJsHost();

	public void evaluateJs(String script) {
		if (webView == null) {
			throw new NullPointerException("WebView IS NULL!");
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			webView.evaluateJavascript(script, null);
		} else {
			// Before KitKat the script is loaded as a URL, so callers give it the javascript:
			// prefix.
			webView.loadUrl(script);
		}
	}

	public void callJs(String script) {
		if (webView == null) {
			throw new NullPointerException("WebView IS NULL!");
		}
		// Calls a global page function with no arguments; for example, callJs("refresh") evaluates
		// "javascript:refresh()".
		evaluateJs("javascript:" + script + "()");
	}

	public abstract void setRightText(String text);

	public abstract void setRightButtonNavigate(String url);

	public abstract void setRightButtonCallback(String functionName);

	public abstract void hideLeftButton();

	public abstract void hideRightButton();

	public abstract void hideNavigationButtons();

	public abstract void removeTitleBar();

	public abstract void goBack();

}
