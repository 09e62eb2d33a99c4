package com.gardavan.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds R.layout.view_shimmer_order_detail, the loading placeholder a screen shows until its data
 * arrives; the container is the root, so an include's id replaces its id. The layout binds no
 * variables, so there is nothing to rebind.
 */
public class ViewShimmerOrderDetailBinding extends PlainBinding {
  @NonNull
  public final FrameLayout shimmerViewContainer;

  public ViewShimmerOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // No lookup: the root is the container, and the cast throws if the layout's root is not a
    // FrameLayout.
    shimmerViewContainer = (FrameLayout) root;
  }
}
