/*
 * Wraps a toolbar layout's root view and hands it back through getRoot, with no child lookups.
 */
package com.gardavan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of new_app_tool_bar_layout; nothing inside it is looked up. */
public final class NewAppToolBarLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Private, so bind is the only way to create one.
   */
  private NewAppToolBarLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAppToolBarLayoutBinding bind(@NonNull View rootView) {
    // Any view is accepted; no cast or lookup happens here.
    return new NewAppToolBarLayoutBinding(rootView);
  }
}
