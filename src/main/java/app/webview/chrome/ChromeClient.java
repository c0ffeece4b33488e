/*
 * Bridges WebView chrome events to the hosting fragment. Page alerts are shown as native
 * MaterialDialogs. Load progress and page titles are passed on to an optional ChromeListener.
 */
package app.webview.chrome;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.res.StringRes;
import app.webview.fragment.BaseWebFragment;

import com.afollestad.materialdialogs.MaterialDialog;

public class ChromeClient extends WebChromeClient {
	BaseWebFragment fragment;
	ChromeListener listener;

	public ChromeClient(BaseWebFragment fragment, ChromeListener listener){
		this.fragment = fragment;
		this.listener = listener;
	}

	@Override
	public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
		MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.getContext());
		builder.title(StringRes.hint);
		builder.content(message);
		builder.positiveText(StringRes.ensure);
		builder.onPositive(new AlertDismissListener(this));
		builder.build().show();
		// The JsResult is cancelled at once rather than when the dialog closes, so the page's
		// script carries on without waiting for the user.
		result.cancel();
		// Returning true keeps WebView from showing its own alert dialog.
		return true;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		// With no listener, progress updates are dropped; titles below are handled the same way.
		if(listener != null){
			listener.onProgress(newProgress);
		}
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		if(listener != null){
			listener.onTitle(title);
		}
	}
}
