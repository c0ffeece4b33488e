/*
 * Callback interface that receives a WebView through onWebViewReady.
 */
package app.webview;

import android.webkit.WebView;

/**
 * 自定义的WebView回调接口
 */
public interface WebViewCallback {
    public void onWebViewReady(WebView webView);
}
