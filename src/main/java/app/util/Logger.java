package app.util;

public class Logger {
    public static void logObject(Object obj) {
        // FeatureFlags.isOnlineMode always returns true, so neither method logs anything.
        if (!FeatureFlags.isOnlineMode()) {
            b.j.a.f_2.a(obj);
        }
    }

    public static void logString(String content) {
        if (!FeatureFlags.isOnlineMode()) {
            b.j.a.f_2.a(content, new Object[0]);
        }
    }
}
