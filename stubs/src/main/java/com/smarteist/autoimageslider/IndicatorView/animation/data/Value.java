// Stand-in for the smarteist auto-image-slider library (not served by any registry): only the members DropDrawer reads.
package com.smarteist.autoimageslider.IndicatorView.animation.data;

/** A frame of an indicator animation. */
public interface Value {
}
