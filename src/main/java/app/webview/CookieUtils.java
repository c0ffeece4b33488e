/*
 * Replaces the WebView cookie store with the given pairs for one URL: it clears all existing
 * cookies, sets each entry as a name=value cookie, then persists the store. For example {"token":
 * "abc", "uid": 7} sets "token=abc" and "uid=7"; Integer values go through String.valueOf, and all
 * other values are cast to String.
 */
package app.webview;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.HashMap;
import java.util.Map;

/**
 * WEB会话管理
 */
public class CookieUtils {

    @SuppressWarnings("deprecation")
    public static void syncCookies(Context context, String url, HashMap<String, Object> data) {
        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Both session and persistent cookies for every site are removed, so only the entries
            // in data remain afterwards.
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            cookieManager.getCookie(url);
            // Any exception in the loop jumps to the empty catch, so the entries after it are not
            // set and the store is not persisted.
            for (Map.Entry<String, Object> item : data.entrySet()) {
                StringBuilder sb = new StringBuilder();
                if (item.getValue() instanceof Integer) {
                    sb.append(item.getKey()).append("=").append(String.valueOf(item.getValue()));
                } else {
                    sb.append(item.getKey()).append("=").append((String) item.getValue());
                }
                cookieManager.setCookie(url,sb.toString());
            }
            // API 21 and later persist with flush(); older releases sync through
            // CookieSyncManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush();
            } else {
                CookieSyncManager.createInstance(context.getApplicationContext());
                CookieSyncManager.getInstance().sync();
            }
            cookieManager.getCookie(url);
        } catch (Exception e) { }
    }
}
