/*
 * Applies two settings to a given WebView; it keeps no state, so one instance can serve many
 * views.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebSettingsHelper {
    /**
     * Turns on JavaScript and DOM storage.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void bind(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage gives pages localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);
    }
}
