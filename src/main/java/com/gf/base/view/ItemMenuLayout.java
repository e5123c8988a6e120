/*
 * Lays the first child across the full width and the other children in a row just past its right
 * edge, then reveals them by scrolling the layout's content left. onInterceptTouchEvent takes a
 * horizontal drag from the children once it passes the touch slop; onTouchEvent moves scrollX
 * between 0 and the menus' total width; on release the OverScroller settles it fully open or shut
 * through computeScroll. scrollX is the only open or shut state, and 0 means shut.
 */
package com.gf.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * List row with a swipe menu: the first child is the content and fills the width; the other
 * children are menu buttons laid out to its right, shown by swiping left.
 */
public class ItemMenuLayout extends ViewGroup {
    /**
     * Animates scrollX while the row settles or closes; computeScroll reads it each frame.
     */
    private final OverScroller scroller;
    /**
     * Horizontal travel needed before a move counts as a swipe, so small jitters still reach the
     * children as taps.
     */
    private final int touchSlop;
    private boolean swipeEnable = true;
    /**
     * downX is the touch-down point for the slop test; lastX is the previous event's x, used for
     * step-by-step dragging.
     */
    private float downX;
    private float lastX;
    /**
     * Set once the slop is passed; onInterceptTouchEvent returns it, so the rest of the gesture
     * moves to onTouchEvent.
     */
    private boolean dragging;

    public ItemMenuLayout(Context context) {
        this(context, null);
    }

    public ItemMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        // Disabling stops any settle and snaps the row shut, so no half-open row stays.
        if (!swipeEnable) {
            scroller.abortAnimation();
            scrollTo(0, 0);
        }
    }

    /**
     * Slides the menu shut.
     */
    public void smoothClose() {
        smoothScrollTo(0);
    }

    /**
     * The farthest the row may scroll: visible menu children summed, e.g. 80 and 100 give 180.
     * Meaningful only after measuring.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content is forced to the row's full width, and its height becomes the row's
            // height.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        // Menu children must match the content's height but may be any width up to the row's.
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), menuHeight);
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Children sit side by side from x 0, so at width 1080 a 180px menu lies at 1080 to
            // 1260, off screen until scrollX grows.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down is not intercepted, so children still receive it and can handle taps.
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Keeps the parent list from taking the gesture while the row swipes.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the open row's content closes the menu instead of clicking.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    smoothClose();
                    // Returning true takes the rest of the gesture, so the content gets no click.
                    return true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Claiming the down keeps later events coming here when no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises scrollX by the same amount: scrollX 50, lastX 400,
                // x 370 gives 80.
                int x = (int) (getScrollX() + lastX - ev.getX());
                // Clamped so the row never opens past its menus or scrolls right of shut.
                scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Past half the menu width it opens fully, otherwise it shuts: with 180, 100 opens
                // and 90 shuts.
                smoothScrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothScrollTo(int x) {
        // Runs 250 ms from the current position over the remaining distance; the invalidation
        // brings computeScroll on the next frame.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // While the animation runs, each frame applies its current x and asks for another frame;
        // it stops once finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
