/*
 * Finds the card and its name text once by id under the root, in the constructor; nothing is bound
 * later, so callers write to these views directly.
 */
package com.gardavan.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.gardavan.android.R;
import com.google.android.material.card.MaterialCardView;

/** Binding of layout_relation_reminder: one relation card of the form. */
public class LayoutRelationReminderBinding extends PlainBinding {
  @NonNull
  public final MaterialCardView mainLayout;

  @NonNull
  public final TextView nameText;

  public LayoutRelationReminderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // findViewById also checks root itself, so mainLayout may be the root or one of its
    // descendants.
    mainLayout = root.findViewById(R.id.mainLayout);
    nameText = root.findViewById(R.id.nameText);
  }
}
