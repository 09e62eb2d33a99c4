/*
 * Gives typed access to the views of the activity_side_menu layout, whose root is a
 * NestedScrollView. Either inflate overload loads the layout and hands its root to bind. bind
 * looks up ten required children by id in a fixed order and passes them, with the cast root, to
 * the private constructor. The fields are final and set once, so a binding reflects only the view
 * tree it was built from, and each inflate or bind call yields a separate instance. A child that
 * cannot be found ends bind with a NullPointerException naming that id.
 */
package com.gardavan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavan.android.R;

public final class ActivitySideMenuBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final LinearLayout categoryNameLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View categoryView;

  @NonNull
  public final AppCompatTextView crossView;

  @NonNull
  public final RecyclerView sideMenuProductsRecyclerView;

  @NonNull
  public final RecyclerView sideMenuRecyclerView;

  @NonNull
  public final RecyclerView sideMenuSubCatRecyclerView;

  @NonNull
  public final AppCompatTextView viewAll;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivitySideMenuBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout background, @NonNull LinearLayout cardView,
      @NonNull AppCompatTextView categoryName, @NonNull LinearLayout categoryNameLayout,
      @NonNull View categoryView, @NonNull AppCompatTextView crossView,
      @NonNull RecyclerView sideMenuProductsRecyclerView,
      @NonNull RecyclerView sideMenuRecyclerView, @NonNull RecyclerView sideMenuSubCatRecyclerView,
      @NonNull AppCompatTextView viewAll) {
    this.rootView = rootView;
    this.background = background;
    this.cardView = cardView;
    this.categoryName = categoryName;
    this.categoryNameLayout = categoryNameLayout;
    this.categoryView = categoryView;
    this.crossView = crossView;
    this.sideMenuProductsRecyclerView = sideMenuProductsRecyclerView;
    this.sideMenuRecyclerView = sideMenuRecyclerView;
    this.sideMenuSubCatRecyclerView = sideMenuSubCatRecyclerView;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, and attaching is then done by hand. With attachToParent true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySideMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that finds nothing breaks out of this labeled block, skipping the return and
    // landing on the error path with id still holding the failing id. Because the lookups run in
    // this order, only the first missing view is reported: if background and cardView exist but
    // categoryName does not, id is R.id.categoryName when the block ends.
    missingId: {
      id = R.id.background;
      // findChildViewById searches among rootView's children, so each target must sit below the
      // root, not be the root itself.
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.categoryName;
      AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.categoryNameLayout;
      LinearLayout categoryNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameLayout == null) {
        break missingId;
      }

      id = R.id.categoryView;
      View categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.crossView;
      AppCompatTextView crossView = ViewBindings.findChildViewById(rootView, id);
      if (crossView == null) {
        break missingId;
      }

      id = R.id.sideMenuProductsRecyclerView;
      RecyclerView sideMenuProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.sideMenuRecyclerView;
      RecyclerView sideMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.sideMenuSubCatRecyclerView;
      RecyclerView sideMenuSubCatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuSubCatRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewAll;
      AppCompatTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed and throws ClassCastException if rootView
      // is not a NestedScrollView.
      return new ActivitySideMenuBinding((NestedScrollView) rootView, background, cardView,
          categoryName, categoryNameLayout, categoryView, crossView, sideMenuProductsRecyclerView,
          sideMenuRecyclerView, sideMenuSubCatRecyclerView, viewAll);
    }
    // getResourceName returns a name of the form package:id/entry, for example ending in
    // id/categoryName for the trace above, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
