// Stand-in for the gongwen marquee library's SimpleMF: a plain local replacement so the app runs here.
package com.gongwen.marqueen;

import android.content.Context;
import android.widget.TextView;

/** One single-line TextView per item, showing the item's text. */
public class SimpleMF<E extends CharSequence> extends MarqueeFactory<TextView, E> {
    public SimpleMF(Context context) {
        super(context);
    }

    @Override
    protected TextView createItemView(E item) {
        TextView textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setText(item);
        return textView;
    }
}
