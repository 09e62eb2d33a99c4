// Stand-in for the smarteist auto-image-slider library (not served by any registry): only the members DropDrawer reads.
package com.smarteist.autoimageslider.IndicatorView.animation.data.type;

import com.smarteist.autoimageslider.IndicatorView.animation.data.Value;

public class ColorAnimationValue implements Value {
    public int color, colorReverse;
}
