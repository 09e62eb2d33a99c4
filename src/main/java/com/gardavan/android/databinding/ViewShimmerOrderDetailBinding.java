package com.gardavan.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds R.layout.view_shimmer_order_detail, the loading placeholder a screen shows until its data
 * arrives; the container is the root, so an include's id replaces its id. The layout binds no
 * variables, so there is nothing to rebind.
 */
public class ViewShimmerOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout shimmerViewContainer;

  public ViewShimmerOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    shimmerViewContainer = (FrameLayout) root;
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected void executeBindings() {
  }
}
