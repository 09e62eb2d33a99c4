/*
 * Draws one dot of a slider page indicator for the current animation frame, choosing the animation
 * by drawerType. The four-argument draw paints the resting dot in the unselected color, then a
 * selected-color circle placed by the frame's value. The five-argument draw paints a single dot
 * for a given position, taking its color, radius or coordinate from whether that position is being
 * selected, is selected or was last selected. Each branch returns without drawing when the value
 * is not the subtype it expects. The paint and indicator come from BaseDrawer, and the paint's
 * color is overwritten on every call.
 */
package com.smarteist.autoimageslider.IndicatorView.draw.drawer.type;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.smarteist.autoimageslider.IndicatorView.animation.data.Value;
import com.smarteist.autoimageslider.IndicatorView.animation.data.type.ColorAnimationValue;
import com.smarteist.autoimageslider.IndicatorView.animation.data.type.DropAnimationValue;
import com.smarteist.autoimageslider.IndicatorView.animation.data.type.ScaleAnimationValue;
import com.smarteist.autoimageslider.IndicatorView.animation.data.type.SlideAnimationValue;
import com.smarteist.autoimageslider.IndicatorView.animation.data.type.SwapAnimationValue;
import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;
import com.smarteist.autoimageslider.IndicatorView.draw.data.Orientation;

public final class DropDrawer extends BaseDrawer {

    // Selects which animation this drawer renders: 0 drop / other slide for the
    // four-argument draw, 1 color, 2 and 3 scale, other swap for the five-argument draw.
    public final int drawerType;

    public DropDrawer(@NonNull Paint paint, @NonNull Indicator indicator, int drawerType) {
        super(paint, indicator);
        this.drawerType = drawerType;
    }

    public final void draw(
            @NonNull Canvas canvas,
            @NonNull Value value,
            int coordinateX,
            int coordinateY) {

        // Any drawerType other than 0, including 1, 2 and 3, takes the slide branch here.
        switch (drawerType) {
            case 0: {
                if (!(value instanceof DropAnimationValue)) {
                    return;
                }

                DropAnimationValue dropValue = (DropAnimationValue) value;

                int unselectedColor = indicator.unselectedColor;
                int selectedColor = indicator.selectedColor;
                float radius = indicator.radius;

                // The unselected circle is drawn first so the selected circle painted next covers
                // it.
                paint.setColor(unselectedColor);
                canvas.drawCircle(coordinateX, coordinateY, radius, paint);

                paint.setColor(selectedColor);
                // The drop value's width is the position on the main axis and height the
                // cross-axis position; width 40 and height 12 give a circle at (40, 12)
                // horizontally and at (12, 40) vertically.
                if (indicator.getOrientation() == Orientation.HORIZONTAL) {
                    canvas.drawCircle(dropValue.width, dropValue.height, dropValue.radius, paint);
                } else {
                    canvas.drawCircle(dropValue.height, dropValue.width, dropValue.radius, paint);
                }
                return;
            }
            default: {
                if (!(value instanceof SlideAnimationValue)) {
                    return;
                }

                int coordinate = ((SlideAnimationValue) value).coordinate;

                int unselectedColor = indicator.unselectedColor;
                int selectedColor = indicator.selectedColor;
                // Unlike the drop branch, the radius here stays an int and the selected circle
                // always uses the indicator's full radius.
                int radius = indicator.radius;

                paint.setColor(unselectedColor);
                canvas.drawCircle(coordinateX, coordinateY, radius, paint);

                paint.setColor(selectedColor);
                // The slide moves the selected circle along the main axis only; coordinate 55 with
                // coordinateY 10 draws at (55, 10) horizontally, while vertically the x stays
                // coordinateX and y becomes 55.
                if (indicator.getOrientation() == Orientation.HORIZONTAL) {
                    canvas.drawCircle(coordinate, coordinateY, radius, paint);
                } else {
                    canvas.drawCircle(coordinateX, coordinate, radius, paint);
                }
                return;
            }
        }
    }

    public final void draw(
            @NonNull Canvas canvas,
            @NonNull Value value,
            int position,
            int coordinateX,
            int coordinateY) {

        // Here drawerType 0 and any value above 3 take the swap branch.
        switch (drawerType) {
            case 1: {
                if (!(value instanceof ColorAnimationValue)) {
                    return;
                }

                ColorAnimationValue colorValue = (ColorAnimationValue) value;

                float radius = indicator.radius;
                int color = indicator.selectedColor;
                int selectedPosition = indicator.selectedPosition;
                int selectingPosition = indicator.selectingPosition;
                int lastSelectedPosition = indicator.lastSelectedPosition;

                // In interactive mode the dot being selected fades toward color and the selected
                // dot toward colorReverse; otherwise the selected dot takes color and the last
                // selected one colorReverse. Any other position keeps indicator.selectedColor.
                if (indicator.interactiveAnimation) {
                    if (position == selectingPosition) {
                        color = colorValue.color;
                    } else if (position == selectedPosition) {
                        color = colorValue.colorReverse;
                    }
                } else if (position == selectedPosition) {
                    color = colorValue.color;
                } else if (position == lastSelectedPosition) {
                    color = colorValue.colorReverse;
                }

                paint.setColor(color);
                canvas.drawCircle(coordinateX, coordinateY, radius, paint);
                return;
            }
            case 2:
            case 3: {
                if (!(value instanceof ScaleAnimationValue)) {
                    return;
                }

                ScaleAnimationValue scaleValue = (ScaleAnimationValue) value;

                float radius = indicator.radius;
                int color = indicator.selectedColor;
                int selectedPosition = indicator.selectedPosition;
                int selectingPosition = indicator.selectingPosition;
                int lastSelectedPosition = indicator.lastSelectedPosition;

                // The same position rules as the color branch, but radius and color change
                // together; for example, a non-interactive last selected dot gets radiusReverse
                // and colorReverse.
                if (indicator.interactiveAnimation) {
                    if (position == selectingPosition) {
                        radius = scaleValue.radius;
                        color = scaleValue.color;
                    } else if (position == selectedPosition) {
                        radius = scaleValue.radiusReverse;
                        color = scaleValue.colorReverse;
                    }
                } else if (position == selectedPosition) {
                    radius = scaleValue.radius;
                    color = scaleValue.color;
                } else if (position == lastSelectedPosition) {
                    radius = scaleValue.radiusReverse;
                    color = scaleValue.colorReverse;
                }

                paint.setColor(color);
                canvas.drawCircle(coordinateX, coordinateY, radius, paint);
                return;
            }
            default: {
                if (!(value instanceof SwapAnimationValue)) {
                    return;
                }

                SwapAnimationValue swapValue = (SwapAnimationValue) value;

                int color = indicator.selectedColor;
                int unselectedColor = indicator.unselectedColor;
                int radius = indicator.radius;
                int selectedPosition = indicator.selectedPosition;
                int selectingPosition = indicator.selectingPosition;
                int lastSelectedPosition = indicator.lastSelectedPosition;
                int coordinate = swapValue.coordinate;

                // Only the selecting dot (interactive) or the last selected dot (otherwise) keeps
                // the selected color at swapValue.coordinate. With selected 2 and last selected 1,
                // non-interactive: position 1 gets coordinate and selected color, position 2
                // coordinateReverse and unselected color, position 3 coordinate and unselected
                // color.
                if (indicator.interactiveAnimation) {
                    if (position != selectingPosition) {
                        if (position == selectedPosition) {
                            coordinate = swapValue.coordinateReverse;
                        }
                        color = unselectedColor;
                    }
                } else if (position != lastSelectedPosition) {
                    if (position == selectedPosition) {
                        coordinate = swapValue.coordinateReverse;
                    }
                    color = unselectedColor;
                }

                paint.setColor(color);
                // The swap coordinate replaces x for a horizontal indicator and y for a vertical
                // one, leaving the other axis at the dot's own coordinate.
                if (indicator.getOrientation() == Orientation.HORIZONTAL) {
                    canvas.drawCircle(coordinate, coordinateY, radius, paint);
                } else {
                    canvas.drawCircle(coordinateX, coordinate, radius, paint);
                }
                return;
            }
        }
    }


}
