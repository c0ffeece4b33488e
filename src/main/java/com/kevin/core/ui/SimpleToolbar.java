/*
 * Builds three TextViews in code and pins them left, centre and right with RelativeLayout rules.
 * Callers reach them only through the setters and getRightTitle.
 */
package com.kevin.core.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar with a left title, a centred main title and a right title.
 */
public class SimpleToolbar extends RelativeLayout {

    private final TextView leftTitle;
    private final TextView mainTitle;
    private final TextView rightTitle;

    public SimpleToolbar(Context context) {
        this(context, null);
    }

    public SimpleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 15dp side padding for the outer titles, e.g. 30 px at density 2; the main title gets
        // none.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        leftTitle = createTitle(context, 15, padding);
        // The sizes 18 and 15 are in scaled pixels, setTextSize's default unit, so the titles
        // follow the system font size.
        mainTitle = createTitle(context, 18, 0);
        rightTitle = createTitle(context, 15, padding);
        addTitle(leftTitle, ALIGN_PARENT_LEFT);
        addTitle(mainTitle, CENTER_IN_PARENT);
        addTitle(rightTitle, ALIGN_PARENT_RIGHT);
    }

    private TextView createTitle(Context context, float textSize, int padding) {
        TextView title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setTextSize(textSize);
        title.setGravity(Gravity.CENTER);
        title.setPadding(padding, 0, padding, 0);
        return title;
    }

    private void addTitle(TextView title, int rule) {
        // Full height plus CENTER_VERTICAL keeps each title's text vertically centred in the bar.
        // No rule links the three titles, so long outer titles can overlap the centred one.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(rule);
        params.addRule(CENTER_VERTICAL);
        addView(title, params);
    }

    public void setMainTitle(String text) {
        mainTitle.setText(text);
    }

    public void setLeftTitleText(String text) {
        leftTitle.setText(text);
    }

    public void setRightTitleDrawable(int resId) {
        // Puts the icon at the text's end at its intrinsic size; 0 clears it.
        rightTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public void setRightTitleClickListener(View.OnClickListener listener) {
        rightTitle.setOnClickListener(listener);
    }

    /**
     * Returns the live view itself, so changes made through it show at once.
     */
    public TextView getRightTitle() {
        return rightTitle;
    }

    /**
     * Hides the left title only; the main and right titles stay, so the right title keeps working
     * as a button and popup anchor.
     */
    public void hide() {
        leftTitle.setVisibility(View.GONE);
    }
}
