/*
 * Shows a step timeline that scrolls sideways. The scroller owns one StatusView, and setStatusList
 * rebuilds its labels. Any change to the steps, the done count or the base color repaints all of
 * them.
 */
package com.gardavan.android.customview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.gardavan.android.R

/** Horizontally scrolling holder of an order status timeline ([statusView]). */
class StatusViewScroller @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {
    val statusView = StatusView(context).also { addView(it) }
}

/** A row of step labels; the first [currentCount] steps are shown done (green, bold). */
class StatusView(context: Context) : LinearLayout(context) {
    private var textColor = Color.DKGRAY
    /**
     * 84 dp in pixels for each step's width, for example 168 px at density 2.0.
     */
    private val stepWidth = (84 * resources.displayMetrics.density).toInt()

    var currentCount = 0
        set(value) {
            field = value
            refresh()
        }

    fun setStatusList(list: List<String>) {
        removeAllViews()
        list.forEach { addView(TextView(context).apply { text = it; gravity = Gravity.CENTER }, stepWidth, LayoutParams.WRAP_CONTENT) }
        refresh()
    }

    fun setTextColorStatus(color: Int) {
        textColor = color
        refresh()
    }

    /**
     * With four steps and currentCount 2, steps 0 and 1 are green and bold and the rest use
     * textColor. A count of 0 or less marks none done; a count at or above the number of steps
     * marks all done.
     */
    private fun refresh() {
        for (i in 0 until childCount) (getChildAt(i) as TextView).apply {
            val done = i < currentCount
            setTextColor(if (done) context.getColor(R.color.green_1) else textColor)
            setTypeface(null, if (done) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
