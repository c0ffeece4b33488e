/*
 * Full-size video frame that animateToSmall shrinks by animating its layout size and position
 * together; its touch handling then switches to manual dragging. Dragging tracks raw screen
 * coordinates against the touch slop. The small flag is the only state that separates the two
 * modes.
 */
package com.dortario.care.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Video frame that animateToSmall shrinks to a quarter-screen window in the top right corner.
 * Once small it follows the finger; a touch that does not move counts as a click.
 */
public class DragVideoView extends FrameLayout {

    public interface ZoomAnimationListener {
        void onAnimationFinished();
    }

    /**
     * While this is null, the end of the shrink animation reports to no one.
     */
    ZoomAnimationListener zoomAnimationListener = null;
    /**
     * Set when the shrink starts, not when it ends, and never cleared here, so drag handling
     * already applies mid-animation.
     */
    boolean small = false;
    boolean dragging = false;
    /**
     * Raw screen coordinates are used because the view itself moves, which would shift
     * view-relative coordinates under the finger.
     */
    float lastX;
    float lastY;

    public DragVideoView(Context context) {
        this(context, null);
    }

    public DragVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomAnimationListener(ZoomAnimationListener listener) {
        this.zoomAnimationListener = listener;
    }

    /**
     * Runs before layout too: sizes come from the screen when the view has none yet.
     */
    public void animateToSmall() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        final int fromWidth = getWidth() > 0 ? getWidth() : metrics.widthPixels;
        final int fromHeight = getHeight() > 0 ? getHeight() : metrics.heightPixels;
        final int toWidth = metrics.widthPixels / 4;
        final int toHeight = metrics.heightPixels / 4;
        final float fromX = getX();
        final float fromY = getY();
        // The margin is 16dp. On a 1080x1920 screen at density 3 the target is 270x480, at x =
        // 1080 - 270 - 48 = 762 and y = 48 * 4 = 192.
        final int margin = (int) (16 * metrics.density);
        final float toX = metrics.widthPixels - toWidth - margin;
        final float toY = margin * 4;
        small = true;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // f runs from 0 to 1, so at f = 0.5 a 1080-wide frame shrinking to 270 is 1080 +
                // (270 - 1080) * 0.5 = 675 wide.
                float f = animation.getAnimatedFraction();
                // Needs existing layout params, so the view must already sit in a parent when
                // frames begin.
                ViewGroup.LayoutParams params = getLayoutParams();
                params.width = (int) (fromWidth + (toWidth - fromWidth) * f);
                params.height = (int) (fromHeight + (toHeight - fromHeight) * f);
                setLayoutParams(params);
                setX(fromX + (toX - fromX) * f);
                setY(fromY + (toY - fromY) * f);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (zoomAnimationListener != null) {
                    zoomAnimationListener.onAnimationFinished();
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!small) {
            return super.onTouchEvent(event);
        }
        // Before animateToSmall has run, the early return above leaves touches to FrameLayout.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                // Until a drag starts, lastX stays at the touch-down point, so dx is the total
                // distance from there. With a slop of 24 px, moves of 10 and then 30 px start a
                // drag on the second move and jump the view 30 px.
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragging || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    dragging = true;
                    setX(getX() + dx);
                    setY(getY() + dy);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // dragging was reset on ACTION_DOWN, so an up after only sub-slop moves counts as
                // a click.
                if (!dragging) {
                    performClick();
                }
                break;
        }
        // Consuming every event while small keeps the down, so the moves and the up that follow
        // keep arriving here.
        return true;
    }
}
