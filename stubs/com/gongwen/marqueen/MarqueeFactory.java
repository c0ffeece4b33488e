// Stand-in for the gongwen marquee library's MarqueeFactory: a plain local replacement so the app runs here.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Makes one item view per data item, in data order. */
public abstract class MarqueeFactory<T extends View, E> {
    protected final Context context;
    private final List<E> data = new ArrayList<>();
    private final List<T> views = new ArrayList<>();

    public MarqueeFactory(Context context) {
        this.context = context;
    }

    protected abstract T createItemView(E item);

    /**
     * Notifies no attached marquee view, unlike the library, where setData refreshes it.
     */
    public void setData(List<E> data) {
        this.data.clear();
        this.views.clear();
        for (E item : data) {
            this.data.add(item);
            this.views.add(createItemView(item));
        }
    }

    List<E> getData() {
        return data;
    }

    List<T> getViews() {
        return views;
    }
}
