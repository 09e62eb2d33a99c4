package com.gardavan.android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** A text field that reports taps on its compound drawables to a DrawableClickListener. */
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
            DrawableClickListener.DrawablePosition position = touchedDrawable(event.getX(), event.getY());
            if (position != null) {
                clickListener.onClick(position);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private DrawableClickListener.DrawablePosition touchedDrawable(float x, float y) {
        Drawable[] d = getCompoundDrawables();
        if (d[2] != null && x >= getWidth() - getPaddingRight() - d[2].getBounds().width())
            return DrawableClickListener.DrawablePosition.RIGHT;
        if (d[0] != null && x <= getPaddingLeft() + d[0].getBounds().width())
            return DrawableClickListener.DrawablePosition.LEFT;
        if (d[1] != null && y <= getPaddingTop() + d[1].getBounds().height())
            return DrawableClickListener.DrawablePosition.TOP;
        if (d[3] != null && y >= getHeight() - getPaddingBottom() - d[3].getBounds().height())
            return DrawableClickListener.DrawablePosition.BOTTOM;
        return null;
    }
}
