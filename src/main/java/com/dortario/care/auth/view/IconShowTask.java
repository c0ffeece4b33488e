/*
 * UI-thread half of icon loading: it applies the bitmap only while the view's tag still equals the
 * fetched URL.
 */
package com.dortario.care.auth.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Runs on the UI thread. Skipped when the row has since been bound to another icon.
 */
class IconShowTask implements Runnable {
    final ImageView imageView;
    final String url;
    final Bitmap bitmap;

    IconShowTask(ImageView imageView, String url, Bitmap bitmap) {
        this.imageView = imageView;
        this.url = url;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // This works only if whoever binds the row stores the URL as the tag; a null or different
        // tag drops the bitmap.
        if (url.equals(imageView.getTag())) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
