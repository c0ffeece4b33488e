/*
 * Reads the device's ANDROID_ID through the global AppContext, so callers need no Context of their
 * own.
 */
package app.util;

import android.provider.Settings;

import app.AppContext;

public class DeviceUtils {
    /**
     * The device's ANDROID_ID. Needs AppContext to be attached first.
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
