// Stand-in for the gongwen marquee library's OnItemClickListener: a plain local replacement so the app runs here.
package com.gongwen.marqueen.util;

import android.view.View;

public interface OnItemClickListener<V extends View, E> {
    void onItemClickListener(V view, E data, int position);
}
