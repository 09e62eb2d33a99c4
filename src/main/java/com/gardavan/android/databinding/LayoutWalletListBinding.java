/*
 * Finds the four text views of a wallet transaction row once by id under the row root, in the
 * constructor; whoever shows a transaction sets their texts directly.
 */
package com.gardavan.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gardavan.android.R;

/**
 * Binds R.layout.layout_wallet_list, one wallet transaction row. The layout binds no variables, so
 * there is nothing to rebind.
 */
public class LayoutWalletListBinding extends PlainBinding {
  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView expiryDateText;

  public LayoutWalletListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // All four fields are AppCompatTextView, so each id must name a view of that type, or the
    // assignment throws ClassCastException.
    amountText = root.findViewById(R.id.amountText);
    dateText = root.findViewById(R.id.dateText);
    descriptionText = root.findViewById(R.id.descriptionText);
    expiryDateText = root.findViewById(R.id.expiryDateText);
  }
}
