/*
 * Switches a ViewAnimator by child id rather than by index, scanning the children in order.
 */
package com.gardavan.android.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewAnimator

/** A ViewAnimator that shows the child with a given id. */
class IdViewAnimator(context: Context, attrs: AttributeSet? = null) : ViewAnimator(context, attrs) {
    var displayedChildId: Int
        get() = getChildAt(displayedChild).id
        set(id) {
            // The first child with the id wins; an id that no child has leaves the display as it
            // is.
            for (i in 0 until childCount) {
                if (getChildAt(i).id == id) {
                    if (displayedChild != i) displayedChild = i
                    return
                }
            }
        }
}
