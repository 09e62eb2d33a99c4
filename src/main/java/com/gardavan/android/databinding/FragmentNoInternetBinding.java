/*
 * Wraps the no-internet layout's root for the view-binding API. bind only stores the given view,
 * so getRoot returns that same view.
 */
package com.gardavan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_no_internet; nothing inside it is looked up. */
public final class FragmentNoInternetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Private, so bind is the only way to build one.
   */
  private FragmentNoInternetBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoInternetBinding bind(@NonNull View rootView) {
    return new FragmentNoInternetBinding(rootView);
  }
}
