/*
 * Converts dp to whole pixels using the current screen's display density.
 */
package app.util;

import android.content.Context;

public class DensityUtils {
    /**
     * Rounds to the nearest pixel, e.g. 2dp at density 1.5 gives 3.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
