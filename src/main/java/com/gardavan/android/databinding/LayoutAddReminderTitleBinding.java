/*
 * Finds a card's description and title text views once by id under the given root. Nothing is
 * bound to them, so callers set their text.
 */
package com.gardavan.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.gardavan.android.R;

/** Binding of layout_add_reminder_title: a default card's title and description. */
public class LayoutAddReminderTitleBinding extends PlainBinding {
  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * The signature that DataBinderMapperImpl looks up by reflection.
   */
  public LayoutAddReminderTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    txtDesc = root.findViewById(R.id.txtDesc);
    txtTitle = root.findViewById(R.id.txtTitle);
  }
}
