/*
 * Declares the view references and the view-model slot for the email-based order-tracking layout,
 * and offers static factories that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_order_track_email, and the concrete
 * subclass for that layout fills the final fields through this constructor. The bind overloads
 * attach to a view that is already inflated. setViewModel is abstract, so storing the model is up
 * to the subclass, while getViewModel reads the shared mViewModel field.
 */
package com.gardavan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardavan.android.R;
import com.gardavan.android.order.OrderHistoryViewModel;

public abstract class FragmentOrderTrackEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnTrackOrder;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtOrderId;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds the layout's root container; the subclass fills it from mapped slot 0, not from an ID.
   */
  @NonNull
  public final RelativeLayout success;

  @NonNull
  public final AppCompatTextView tvEmailId;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView txtTrackOrder;

  /**
   * Protected so the concrete subclass can assign it in setViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected OrderHistoryViewModel mViewModel;

  /**
   * Each argument is stored in the final field of the same name. Callers must pass views in
   * exactly this order, because several neighbouring parameters share a type and a swap would
   * still compile.
   */
  public FragmentOrderTrackEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnTrackOrder, AppCompatEditText edtEmail,
      AppCompatEditText edtOrderId, AppCompatImageView imgBackground,
      NestedScrollView nestedScrollView, RelativeLayout success, AppCompatTextView tvEmailId,
      AppCompatTextView tvOrderNo, AppCompatTextView txtTrackOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrackOrder = btnTrackOrder;
    this.edtEmail = edtEmail;
    this.edtOrderId = edtOrderId;
    this.imgBackground = imgBackground;
    this.nestedScrollView = nestedScrollView;
    this.success = success;
    this.tvEmailId = tvEmailId;
    this.tvOrderNo = tvOrderNo;
    this.txtTrackOrder = txtTrackOrder;
  }

  @Nullable
  public OrderHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable OrderHistoryViewModel viewModel);

  @NonNull
  public static FragmentOrderTrackEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderTrackEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTrackEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderTrackEmailBinding>inflateInternal(inflater, R.layout.fragment_order_track_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTrackEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderTrackEmailBinding>inflateInternal(inflater, R.layout.fragment_order_track_email, null, false, component);
  }

  /**
   * Wraps an existing view inflated from the same layout, using the default binding component.
   */
  public static FragmentOrderTrackEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderTrackEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderTrackEmailBinding)bind(component, view, R.layout.fragment_order_track_email);
  }
}
