/*
 * Listener told which of four sides, top, bottom, left or right, was targeted.
 */
package com.gardavan.android.util;

public interface DrawableClickListener {

    void onClick(DrawablePosition target);

    enum DrawablePosition {
        TOP, BOTTOM, LEFT, RIGHT
    }
}
