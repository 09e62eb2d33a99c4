// Stand-in for the smarteist auto-image-slider library (not served by any registry): only the members DropDrawer reads.
package com.smarteist.autoimageslider.IndicatorView.animation.data.type;

public class ScaleAnimationValue extends ColorAnimationValue {
    public int radius, radiusReverse;
}
