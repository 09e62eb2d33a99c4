package com.gardavan.android.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

import com.gardavan.android.R;

/**
 * Resource file values
 */
public class ResourcesUtil {


    /**
     * Getting dimension value
     *
     * @param context Context of the application
     * @param id      in int
     * @return dimension value in float
     */
    public static float getDimensionRes(Context context, int id) {
        // A null context yields 0 instead of throwing.
        if (context != null) {
            return context.getResources().getDimension(id);
        }
        return 0;
    }

    /**
     * Text margin width
     *
     * @param context Context of the application
     * @return float margin width
     */
    public static float getWidgetTextMargin(Context context) {
        if (context != null){
            return context.getResources().getDimension(R.dimen.padding_10);
        }
        return 0;
    }

    /**
     * Sets a solid rounded background: both gradient stops use the same color, so orientation has
     * no visible effect; dimen gives the corner radius in pixels.
     */
    public static void setDrawableCorner(View view,GradientDrawable.Orientation orientation,@ColorRes int color,@DimenRes int dimen){

        GradientDrawable gradient = new GradientDrawable(

                orientation,

                new int[]{view.getContext().getResources().getColor(color),

                        view.getContext().getResources().getColor(color)});

        gradient.setCornerRadius(ResourcesUtil.getDimensionRes(view.getContext(), dimen));

        view.setBackground(gradient);
    }
}
