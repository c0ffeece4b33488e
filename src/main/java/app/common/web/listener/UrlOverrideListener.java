/*
 * Hook UrlDispatcher asks first; a true result stops the WebView from loading the URL.
 */
package app.common.web.listener;

import app.webview.fragment.BaseWebFragment;

/**
 * Decides whether a URL is handled by the app instead of being loaded in the WebView.
 */
public interface UrlOverrideListener {
    boolean shouldOverrideUrl(BaseWebFragment baseWebFragment, String url);
}
