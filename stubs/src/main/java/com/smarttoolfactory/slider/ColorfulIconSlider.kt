// Stand-in for com.smarttoolfactory's Compose colorful sliders (no registry serves them): only the
// members this app calls. The value, dragging and accessibility are handed to Compose material's
// Slider (drawn transparent); this file draws the brush track and the icon thumb over its range.
package com.smarttoolfactory.slider

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** A track paint: a brush, or a plain colour when no brush is given. */
class SliderBrushColor(val color: Color = Color.Unspecified, val brush: Brush? = null) {
    val activeBrush: Brush get() = brush ?: SolidColor(color)
}

class MaterialSliderColors(
    val activeTrackBrushColor: SliderBrushColor,
    val inActiveTrackBrushColor: SliderBrushColor
)

object MaterialSliderDefaults {
    fun materialColors(
        activeTrackBrushColor: SliderBrushColor = SliderBrushColor(Color(0xFF6200EE)),
        inActiveTrackBrushColor: SliderBrushColor = SliderBrushColor(Color(0x3D6200EE))
    ) = MaterialSliderColors(activeTrackBrushColor, inActiveTrackBrushColor)
}

private val Clear = Color.Transparent

/**
 * Slider whose thumb is [thumb] (at least [thumbWidth] wide, circled by [thumbBorder]);
 * [onValueChange] gets the new value and the thumb centre. [setTicks] draws under the track.
 */
@Composable
fun ColorfulIconSlider(
    modifier: Modifier = Modifier,
    value: Float,
    onValueChange: (Float, Offset) -> Unit,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    thumbWidth: Dp = 24.dp,
    colors: MaterialSliderColors = MaterialSliderDefaults.materialColors(),
    thumbBorder: BorderStroke? = null,
    setTicks: DrawScope.() -> Unit = {},
    thumb: @Composable () -> Unit
) {
    BoxWithConstraints(modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
        val width = constraints.maxWidth
        var thumbPx by remember { mutableIntStateOf(0) }
        val span = valueRange.endInclusive - valueRange.start
        fun fraction(v: Float) = if (span == 0f) 0f else ((v - valueRange.start) / span).coerceIn(0f, 1f)
        fun thumbX(v: Float) = (width - thumbPx) * fraction(v)

        Canvas(Modifier.matchParentSize()) {
            setTicks()
            val y = size.height / 2
            val end = thumbX(value) + thumbPx / 2f
            drawLine(colors.inActiveTrackBrushColor.activeBrush, Offset(0f, y), Offset(size.width, y), 4.dp.toPx(), StrokeCap.Round, alpha = 0.35f)
            drawLine(colors.activeTrackBrushColor.activeBrush, Offset(0f, y), Offset(end, y), 4.dp.toPx(), StrokeCap.Round)
        }
        Box(
            Modifier
                .offset { IntOffset(thumbX(value).roundToInt(), 0) }
                .onSizeChanged { thumbPx = it.width }
                .defaultMinSize(thumbWidth, thumbWidth)
                .then(if (thumbBorder != null) Modifier.border(thumbBorder, CircleShape) else Modifier)
                .padding(4.dp),
            contentAlignment = Alignment.Center
        ) { thumb() }
        Slider(
            value = value,
            onValueChange = { onValueChange(it, Offset(thumbX(it) + thumbPx / 2f, thumbPx / 2f)) },
            valueRange = valueRange,
            colors = SliderDefaults.colors(
                thumbColor = Clear, activeTrackColor = Clear, inactiveTrackColor = Clear,
                activeTickColor = Clear, inactiveTickColor = Clear
            )
        )
    }
}
