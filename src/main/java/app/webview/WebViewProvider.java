package app.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

/**
 * Sets up WebViews, cookies and clients. Binding and appending the user agent both return a WebView to the caller.
 */
public interface WebViewProvider {

    /**
     * 绑定WebView
     */
    public WebView bindWebView(WebView webView);

    public void addCookies(HashMap<String, Object> cookies);

    /**
     * 追加User-Agent
     */
    public WebView appendUserAgent(WebView webView, String userAgent);

    public WebViewClient getWebViewClient();

    public WebChromeClient getWebChromeClient();
}
