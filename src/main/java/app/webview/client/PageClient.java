/*
 * Passes page start and finish events to an optional PageListener. Before WebView loads a
 * navigated URL, UrlDispatcher gets the chance to claim it, and the owning fragment is handed over
 * with each URL.
 */
package app.webview.client;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.webview.bundle.UrlDispatcher;
import app.webview.fragment.BaseWebFragment;

public class PageClient extends WebViewClient {

	private static final Handler uiHandler = new Handler();
	private final BaseWebFragment fragment;
	private PageListener listener = null;

	public PageClient(BaseWebFragment fragment) {
		this.fragment = fragment;

	}

	/**
	 * Until a listener is set, page start and end events are ignored.
	 */
	public void setListener(PageListener listener){
		this.listener = listener;
	}


	@Override
	public void onPageFinished(final WebView view, final String url) {
		super.onPageFinished(view, url);
		if(listener != null){
			listener.onPageEnd();
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		if(listener != null){
			listener.onPageStart();
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// When the dispatcher reports true, the load is consumed. Otherwise the default
		// WebViewClient behaviour decides.
		if (UrlDispatcher.getInstance().handle(fragment, url)) {
			return true;
		}
		return super.shouldOverrideUrlLoading(view, url);
	}
}
