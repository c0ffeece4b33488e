/*
 * Sends debug output to the orhanobut Logger only when FeatureFlags.isOnlineMode is false, which
 * its code never returns.
 */
package app.util;

public class Logger {
    public static void logObject(Object obj) {
        if (!FeatureFlags.isOnlineMode()) {
            com.orhanobut.logger.Logger.d(obj);
        }
    }

    public static void logString(String content) {
        if (!FeatureFlags.isOnlineMode()) {
            com.orhanobut.logger.Logger.d(content, new Object[0]);
        }
    }
}
