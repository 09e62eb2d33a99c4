/*
 * Gives typed access to the activity_wishlist layout, whose root is a ConstraintLayout. inflate
 * loads the layout and calls bind, which finds four required children by id. Two of them,
 * noInternetLayout and toolbarLogin, are wrapped by their own binding classes' bind methods, so
 * this binding exposes nested bindings rather than raw views for those two. A missing child ends
 * in a NullPointerException naming its id.
 */
package com.gardavan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavan.android.R;

public final class ActivityWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included no-internet view; its inner views are reached through this object
   * rather than directly from this class.
   */
  @NonNull
  public final FragmentNoInternetBinding noInternetLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView shorlistProductRv;

  @NonNull
  public final NewAppToolBarLayoutBinding toolbarLogin;

  private ActivityWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentNoInternetBinding noInternetLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView shorlistProductRv, @NonNull NewAppToolBarLayoutBinding toolbarLogin) {
    this.rootView = rootView;
    this.noInternetLayout = noInternetLayout;
    this.progressBar = progressBar;
    this.shorlistProductRv = shorlistProductRv;
    this.toolbarLogin = toolbarLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the side-menu binding: the layout root is returned and attached by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.noInternetLayout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // The nested bind runs before progressBar is looked up, so any failure it raises surfaces
      // ahead of the later lookups here.
      FragmentNoInternetBinding binding_noInternetLayout = FragmentNoInternetBinding.bind(noInternetLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // These ids are snake_case while the fields are camelCase, so renaming the layout ids means
      // changing these R.id references, not the field names.
      id = R.id.shorlist_product_rv;
      RecyclerView shorlistProductRv = ViewBindings.findChildViewById(rootView, id);
      if (shorlistProductRv == null) {
        break missingId;
      }

      id = R.id.toolbar_login;
      View toolbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogin == null) {
        break missingId;
      }
      NewAppToolBarLayoutBinding binding_toolbarLogin = NewAppToolBarLayoutBinding.bind(toolbarLogin);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityWishlistBinding((ConstraintLayout) rootView, binding_noInternetLayout,
          progressBar, shorlistProductRv, binding_toolbarLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
