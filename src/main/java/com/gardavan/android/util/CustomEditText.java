/*
 * Intercepts the finger lift on a text field. When a listener is set and the lift falls within the
 * right drawable's width from the inner right edge, it reports RIGHT and consumes the event. Every
 * other touch goes to the normal editing handling, so typing and cursor placement still work.
 */
package com.gardavan.android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** A text field that reports taps on its right-hand drawable to a DrawableClickListener. */
public class CustomEditText extends AppCompatEditText {
    private DrawableClickListener clickListener;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        clickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 of the compound drawables is the right one, in the order left, top, right,
            // bottom.
            Drawable right = getCompoundDrawables()[2];
            if (right != null && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
                clickListener.onClick(DrawableClickListener.DrawablePosition.RIGHT);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
