/*
 * Checks that the drop indicator drawer paints an unselected dot plus a selected drop for a drop
 * animation value, and that the drop follows the indicator's orientation. Each case draws into a
 * fresh 60×60 bitmap with the dot at (10,10), then samples single pixels. A pixel the drawer did
 * not touch reads 0, which is fully transparent.
 */
package com.gardavan.android.outside;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.animation.data.Value;
import com.smarteist.autoimageslider.IndicatorView.animation.data.type.DropAnimationValue;
import com.smarteist.autoimageslider.IndicatorView.animation.data.type.SlideAnimationValue;
import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;
import com.smarteist.autoimageslider.IndicatorView.draw.data.Orientation;
import com.smarteist.autoimageslider.IndicatorView.draw.drawer.type.DropDrawer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DropDrawerTest {
    /**
     * Draws one frame onto a new transparent bitmap, so a pixel read reflects only this draw call.
     * The coordinates (10,10) are where every case expects the dot.
     */
    private static Bitmap draw(Indicator indicator, Value value) {
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        new DropDrawer(new Paint(), indicator, 0).draw(new Canvas(bitmap), value, 10, 10);
        return bitmap;
    }

    @Test
    public void dropValuePaintsDotAndDropAlongOrientation() {
        Indicator indicator = new Indicator();
        indicator.radius = 4;
        indicator.selectedColor = Color.RED;
        indicator.unselectedColor = Color.GRAY;
        DropAnimationValue drop = new DropAnimationValue();
        drop.width = 40;
        drop.height = 12;
        drop.radius = 5;

        // In the default orientation, the point built from the drop's width 40 and height 12 is
        // expected red. The swapped point (12,40) is expected to stay transparent.
        Bitmap horizontal = draw(indicator, drop);
        assertEquals(Color.GRAY, horizontal.getPixel(10, 10));
        assertEquals(Color.RED, horizontal.getPixel(40, 12));
        assertEquals(0, horizontal.getPixel(12, 40));

        // Vertical orientation swaps the axes, so the red drop moves to (12,40).
        indicator.orientation = Orientation.VERTICAL;
        assertEquals(Color.RED, draw(indicator, drop).getPixel(12, 40));

        // A value of another animation type draws nothing, not even the plain dot.
        assertEquals(0, draw(indicator, new SlideAnimationValue()).getPixel(10, 10));
    }
}
