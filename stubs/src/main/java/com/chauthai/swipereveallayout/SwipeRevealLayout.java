// Stand-in for com.chauthai.swipereveallayout.SwipeRevealLayout (no registry serves it): own code,
// only what this app calls.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row whose last child (the main view) slides left on a swipe to reveal the first child (the
 * secondary view, laid out at the end behind it); a swipe right closes it again.
 */
public class SwipeRevealLayout extends FrameLayout {
    interface OpenListener {
        void onOpenChanged(SwipeRevealLayout layout, boolean opened);
    }

    private final int touchSlop;
    private float downX;
    private boolean opened;
    OpenListener openListener;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * Both open and close ignore the animation flag in this stub, so the main view jumps into
     * place; the library slides it when animation is true.
     */
    public void open(boolean animation) {
        setOpened(true);
    }

    public void close(boolean animation) {
        setOpened(false);
    }

    private void setOpened(boolean open) {
        View main = getChildAt(getChildCount() - 1);
        View secondary = getChildAt(0);
        if (main == null || main == secondary) return;
        main.setTranslationX(open ? -secondary.getWidth() : 0);
        if (opened == open) return;
        opened = open;
        if (openListener != null) openListener.onOpenChanged(this, open);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (opened) setOpened(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downX = ev.getX();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop) setOpened(dx < 0);
                return true;
            default:
                return true;
        }
    }
}
