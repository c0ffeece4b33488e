/*
 * Background half of icon loading: it opens the URL and decodes the whole stream into a Bitmap.
 * Only a decoded bitmap goes to IconShowTask, and it goes through the view's post so that the
 * ImageView is touched on the UI thread.
 */
package com.dortario.care.auth.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Runs on its own thread: downloads the icon and posts it to the view. A failed download leaves
 * the view empty.
 */
class IconLoadTask implements Runnable {
    final ImageView imageView;
    final String url;

    IconLoadTask(ImageView imageView, String url) {
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            InputStream in = new URL(url).openStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            // decodeStream returns null for data that is not a decodable image, so such a response
            // posts nothing.
            if (bitmap != null) {
                imageView.post(new IconShowTask(imageView, url, bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
