package app.webview.chrome;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.res.StringRes;
import app.webview.fragment.BaseWebFragment;

import b.a.a.l;

public class ChromeClient extends WebChromeClient {
	BaseWebFragment fragment;
	ChromeListener listener;

	public ChromeClient(BaseWebFragment fragment, ChromeListener listener){
		this.fragment = fragment;
		this.listener = listener;
	}

	@Override
	public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
		l.a_2 builder = new l.a_2(fragment.s());
		builder.e(StringRes.hint);
		builder.a(message);
		builder.d(StringRes.ensure);
		builder.a(new AlertDismissListener(this));
		builder.a().show();
		result.cancel();
		return true;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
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
