/*
 * Reads this app's version name from the package manager.
 */
package app.common.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfo {
    /**
     * The manifest's versionName, or "" when the package info cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            // Flag 0 asks for no extra package details, only the basic fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
