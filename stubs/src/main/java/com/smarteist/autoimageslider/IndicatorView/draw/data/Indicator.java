// Stand-in for the smarteist auto-image-slider library (not served by any registry): only the members DropDrawer reads.
package com.smarteist.autoimageslider.IndicatorView.draw.data;

/** The indicator's look and selection state. */
public class Indicator {
    public int radius, selectedColor, unselectedColor;
    public int selectedPosition, selectingPosition, lastSelectedPosition;
    public boolean interactiveAnimation;
    public Orientation orientation = Orientation.HORIZONTAL;

    public Orientation getOrientation() {
        return orientation;
    }
}
