/*
 * Declares typed references to the views of an address list item, plus static factories that
 * inflate or bind that layout. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated counterpart. That counterpart calls ViewDataBinding.inflateInternal
 * or bind for layout_address_item. The object actually returned is a concrete subclass created by
 * the library's layout mapper. All view fields are final and set once by the constructor.
 */
package com.gardavan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.card.MaterialCardView;
import com.gardavan.android.R;

/**
 * Abstract: callers obtain instances only through inflate or bind.
 */
public abstract class LayoutAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cbAddress;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frontLayout;

  @NonNull
  public final AppCompatImageView imgHome;

  @NonNull
  public final RelativeLayout layoutRelative;

  /**
   * In the concrete binding this is the item's root view, the same view the binding was created
   * from.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtAlterPhone;

  @NonNull
  public final MaterialCardView txtCardTag;

  @NonNull
  public final AppCompatImageView txtDelete;

  @NonNull
  public final AppCompatImageView txtEdit;

  @NonNull
  public final AppCompatTextView txtEdit2;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPhone;

  @NonNull
  public final AppCompatTextView txtTag;

  /**
   * Takes every view already cast. Several parameters share a type, so passing them out of order
   * would compile and silently swap views.
   */
  public LayoutAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cbAddress, FrameLayout frame, FrameLayout frontLayout,
      AppCompatImageView imgHome, RelativeLayout layoutRelative,
      SwipeRevealLayout swipeRevealLayout, AppCompatTextView tagText,
      AppCompatTextView txtAddress, AppCompatTextView txtAlterPhone,
      MaterialCardView txtCardTag, AppCompatImageView txtDelete, AppCompatImageView txtEdit,
      AppCompatTextView txtEdit2, AppCompatTextView txtEmail, AppCompatTextView txtName,
      AppCompatTextView txtPhone, AppCompatTextView txtTag) {
    // The local field count is passed straight to the parent, which sizes its observed-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAddress = cbAddress;
    this.frame = frame;
    this.frontLayout = frontLayout;
    this.imgHome = imgHome;
    this.layoutRelative = layoutRelative;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tagText = tagText;
    this.txtAddress = txtAddress;
    this.txtAlterPhone = txtAlterPhone;
    this.txtCardTag = txtCardTag;
    this.txtDelete = txtDelete;
    this.txtEdit = txtEdit;
    this.txtEdit2 = txtEdit2;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtTag = txtTag;
  }

  @NonNull
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root; with attachToParent true the root
    // is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAddressItemBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated layout_address_item hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressItemBinding>inflateInternal(inflater, R.layout.layout_address_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressItemBinding>inflateInternal(inflater, R.layout.layout_address_item, null, false, component);
  }

  @Deprecated
  public static LayoutAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding type, so the result is cast to this layout's
    // type.
    return (LayoutAddressItemBinding)bind(component, view, R.layout.layout_address_item);
  }
}
