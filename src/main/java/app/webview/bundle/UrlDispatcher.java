/*
 * Single process-wide router for web fragments' URLs; it holds one UrlHandler and no other state.
 */
package app.webview.bundle;

import app.common.web.listener.UrlOverrideListener;
import app.web.UrlHandler;
import app.webview.fragment.BaseWebFragment;

/**
 * Routes URLs: UrlHandler takes the ones the app handles itself, the rest load in the WebView.
 */
public class UrlDispatcher {
    /**
     * The holder class gives lazy, thread-safe creation through class initialisation.
     */
    private static class SingletonHolder {
        private static final UrlDispatcher INSTANCE = new UrlDispatcher();
    }

    public static UrlDispatcher getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private final UrlOverrideListener urlOverrideListener = new UrlHandler();

    /**
     * Returns true when UrlHandler took the URL, so the WebView must not load it.
     */
    public boolean handle(BaseWebFragment fragment, String url) {
        return urlOverrideListener.shouldOverrideUrl(fragment, url);
    }

    /**
     * Loads the URL in the fragment's own WebView only when UrlHandler does not claim it.
     */
    public void open(BaseWebFragment fragment, String url) {
        if (!handle(fragment, url)) {
            fragment.getWebView().loadUrl(url);
        }
    }
}
