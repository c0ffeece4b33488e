/*
 * Request identity helpers: a fixed User-Agent string that ignores the context, and a header map
 * that is always null.
 */
package app.update;

import android.content.Context;

import java.util.HashMap;

public class Headers {

    /**
     * 获取User-Agent
     */
    public static String getUserAgent(Context context) {
        return "ExampleApp/"+"  Android";
    }

    /**
     * 获取请求的Header
     */
    public static HashMap<String, Object> getHeaders(Context context) {
        return null;
    }
}
