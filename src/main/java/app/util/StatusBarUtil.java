/*
 * Reads the status bar height from the platform's dimension resources.
 */
package app.util;

import android.content.Context;

public class StatusBarUtil {
    /**
     * Reads the system status_bar_height dimension; 0 when the system does not define it.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 for an unknown name, which the check below maps to height 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
