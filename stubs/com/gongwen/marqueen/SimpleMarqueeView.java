// Stand-in for the gongwen marquee library's SimpleMarqueeView: a plain local replacement so the app runs here.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

/** A ViewFlipper over the factory's TextViews; a click reports the shown view, its item and position. */
public class SimpleMarqueeView<E> extends ViewFlipper {
    private MarqueeFactory<TextView, E> factory;
    private OnItemClickListener<TextView, E> onItemClickListener;

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeFactory(MarqueeFactory<TextView, E> factory) {
        this.factory = factory;
        removeAllViews();
        for (final TextView view : factory.getViews()) {
            addView(view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportClick(view);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener<TextView, E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void reportClick(TextView view) {
        if (onItemClickListener != null) {
            int position = factory.getViews().indexOf(view);
            onItemClickListener.onItemClickListener(view, factory.getData().get(position), position);
        }
    }
}
