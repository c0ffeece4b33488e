/*
 * Builds its image and message children in code in the constructor. setContent is the only way to
 * fill them, and both stay empty until it is called.
 */
package com.kevin.core.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Empty-state view: an image above a message, centred.
 */
public class NoDataView extends LinearLayout {

    private final ImageView imageView;
    private final TextView messageView;

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        messageView = new TextView(context);
        messageView.setTextColor(Color.GRAY);
        messageView.setTextSize(14);
        messageView.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // 12dp gap between the image and the text, e.g. 36 px at density 3.
        params.topMargin = (int) (12 * getResources().getDisplayMetrics().density);
        addView(messageView, params);
    }

    public void setContent(int imageId, String message) {
        // imageId must be a drawable resource id; the message replaces any earlier one.
        imageView.setImageResource(imageId);
        messageView.setText(message);
    }
}
