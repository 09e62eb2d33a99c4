// Stand-in for the smarteist auto-image-slider library (not served by any registry): only the members DropDrawer reads.
package com.smarteist.autoimageslider.IndicatorView.draw.drawer.type;

import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

/** Holds the paint and indicator a drawer draws with. */
public class BaseDrawer {
    protected final Paint paint;
    protected final Indicator indicator;

    public BaseDrawer(@NonNull Paint paint, @NonNull Indicator indicator) {
        this.paint = paint;
        this.indicator = indicator;
    }
}
