/*
 * Global loading-dialog stack. Each showLoading creates and shows a fresh dialog and adds it to a
 * static list, and one stopLoading dismisses everything in it, so nested loads share a single
 * stop.
 */
package com.kevin.core.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import java.util.ArrayList;

/**
 * Loading dialogs. Every dialog shown is kept, and stopLoading dismisses them all.
 */
public class Loader {

    /**
     * Static and unsynchronised; entries keep their context until the next stopLoading.
     */
    private static final ArrayList<Dialog> LOADERS = new ArrayList<>();

    public static void showLoading(Context context) {
        showLoading(context, LoaderStyle.BallTrianglePathIndicator);
    }

    /**
     * The style is accepted for callers; every style shows the same spinning progress bar.
     */
    public static void showLoading(Context context, LoaderStyle style) {
        Dialog dialog = new Dialog(context);
        // Window features must be requested before content is set, so this order is required.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        // The dialog remains cancelable in other ways, e.g. by the back key. Such a dialog stays
        // listed and is skipped by the isShowing check.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        LOADERS.add(dialog);
        dialog.show();
    }

    public static void stopLoading() {
        for (Dialog dialog : LOADERS) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        LOADERS.clear();
    }
}
