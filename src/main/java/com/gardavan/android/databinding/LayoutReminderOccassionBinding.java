/*
 * Finds an occasion card's icon, card and name text once by id under the root, in the constructor;
 * because nothing is bound, later changes to the card go straight to these views.
 */
package com.gardavan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.gardavan.android.R;
import com.google.android.material.card.MaterialCardView;

/** Binding of layout_reminder_occassion: one occasion card of the form. */
public class LayoutReminderOccassionBinding extends PlainBinding {
  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final MaterialCardView mainLayout;

  @NonNull
  public final TextView nameText;

  public LayoutReminderOccassionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // The lookup returns null for an id absent from the layout, and the field keeps that null.
    iconImg = root.findViewById(R.id.iconImg);
    mainLayout = root.findViewById(R.id.mainLayout);
    nameText = root.findViewById(R.id.nameText);
  }
}
