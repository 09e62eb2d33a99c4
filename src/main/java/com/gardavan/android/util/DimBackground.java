/*
 * Adds the dim-behind flag at 40 percent to the window that holds a popup's content and pushes the
 * changed parameters to the window manager. The popup must already be showing; before that, its
 * root view's parameters are not window parameters and the method returns without change.
 */
package com.gardavan.android.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/** Dims the screen behind a showing popup. */
public class DimBackground {

    public static void dimBehind(PopupWindow popupWindow) {
        View container = popupWindow.getContentView().getRootView();
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (!(params instanceof WindowManager.LayoutParams)) return;
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) params;
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.4f;
        Context context = popupWindow.getContentView().getContext();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(container, p);
    }
}
