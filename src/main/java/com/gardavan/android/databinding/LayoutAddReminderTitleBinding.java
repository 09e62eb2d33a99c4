package com.gardavan.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gardavan.android.R;

/** Binding of layout_add_reminder_title: a default card's title and description. */
public class LayoutAddReminderTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  public LayoutAddReminderTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    txtDesc = root.findViewById(R.id.txtDesc);
    txtTitle = root.findViewById(R.id.txtTitle);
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
