/*
 * Fixed flags: only online mode reports true, so Logger's debug output stays off.
 */
package app.util;

public class FeatureFlags {
    public static boolean isTestMode() {
        return false;
    }

    public static boolean isOnlineMode() {
        return true;
    }

    public static boolean isOfflineMode() {
        return false;
    }

    public static boolean isPlaybackMode() {
        return false;
    }
}
