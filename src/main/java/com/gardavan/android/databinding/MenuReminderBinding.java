package com.gardavan.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gardavan.android.R;

/** Binding of menu_reminder: the edit and delete entries of a reminder row menu. */
public class MenuReminderBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteLayout;

  @NonNull
  public final TextView editLayout;

  public MenuReminderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    deleteLayout = root.findViewById(R.id.deleteLayout);
    editLayout = root.findViewById(R.id.editLayout);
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
