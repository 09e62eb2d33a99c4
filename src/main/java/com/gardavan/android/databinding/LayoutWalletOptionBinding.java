package com.gardavan.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import com.gardavan.android.R;

/**
 * Binds R.layout.layout_wallet_option, one preset amount card; the card is the root. The layout
 * binds no variables, so there is nothing to rebind.
 */
public class LayoutWalletOptionBinding extends PlainBinding {
  @NonNull
  public final MaterialCardView mainLayout;

  @NonNull
  public final AppCompatTextView priceText;

  public LayoutWalletOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // The root itself is the card, so it needs no lookup. The cast throws ClassCastException if
    // the layout's root is not a MaterialCardView.
    mainLayout = (MaterialCardView) root;
    priceText = root.findViewById(R.id.priceText);
  }
}
