package com.gardavan.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.gardavan.android.R;

/**
 * Binds R.layout.layout_wallet_option, one preset amount card; the card is the root. The layout
 * binds no variables, so there is nothing to rebind.
 */
public class LayoutWalletOptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mainLayout;

  @NonNull
  public final AppCompatTextView priceText;

  public LayoutWalletOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    mainLayout = (MaterialCardView) root;
    priceText = root.findViewById(R.id.priceText);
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
