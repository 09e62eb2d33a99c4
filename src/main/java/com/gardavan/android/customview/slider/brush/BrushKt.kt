/*
 * Builds a new five-color, left-to-right Compose gradient brush on each call, with the colors
 * evenly spaced.
 */
package com.gardavan.android.customview.slider.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object BrushKt {
    /** Left-to-right yellow, orange, pink, purple, blue gradient. */
    fun instaGradient(): Brush = Brush.horizontalGradient(
        listOf(Color(0xFFFEDA75), Color(0xFFFA7E1E), Color(0xFFD62976), Color(0xFF962FBF), Color(0xFF4F5BD5))
    )
}
