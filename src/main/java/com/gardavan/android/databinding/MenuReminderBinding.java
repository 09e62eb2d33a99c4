/*
 * Finds the two TextView entries of a reminder row's menu once by id under the root, in the
 * constructor, and leaves all behaviour to whoever shows the menu.
 */
package com.gardavan.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.gardavan.android.R;

/** Binding of menu_reminder: the edit and delete entries of a reminder row menu. */
public class MenuReminderBinding extends PlainBinding {
  @NonNull
  public final TextView deleteLayout;

  @NonNull
  public final TextView editLayout;

  public MenuReminderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // A missing id leaves its field null.
    deleteLayout = root.findViewById(R.id.deleteLayout);
    editLayout = root.findViewById(R.id.editLayout);
  }
}
