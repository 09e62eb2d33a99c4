/*
 * Declares the data-binding class for the fragment_order_details layout: typed views of the order
 * summary plus a bindable OrderDetailsViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads go through
 * ViewDataBinding.bind, and DataBindingUtil's default component is used when none is given. The
 * concrete FragmentOrderDetailsBindingImpl fills these fields through the constructor and
 * implements setViewModel, while getViewModel reads the shared protected field.
 */
package com.gardavan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavan.android.R;
import com.gardavan.android.order.OrderDetailsViewModel;

public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView orderDetailTv;

  @NonNull
  public final ConstraintLayout orderDetailsLayout;

  @NonNull
  public final AppCompatTextView orderDiscount;

  @NonNull
  public final AppCompatTextView orderDiscountText;

  @NonNull
  public final AppCompatTextView orderNo;

  @NonNull
  public final AppCompatTextView orderNoText;

  @NonNull
  public final AppCompatTextView orderShippingCharge;

  @NonNull
  public final AppCompatTextView orderShippingChargeText;

  @NonNull
  public final AppCompatTextView orderTotal;

  @NonNull
  public final AppCompatTextView orderTotalText;

  @NonNull
  public final AppCompatTextView orderValue;

  @NonNull
  public final AppCompatTextView orderValueText;

  @NonNull
  public final View orderView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Layout root; the subclass passes bindings slot 0 here.
   */
  @NonNull
  public final NestedScrollView scollView;

  @NonNull
  public final AppCompatTextView sendTextTv;

  @NonNull
  public final AppCompatTextView sendtoTv;

  /**
   * Bindable property backing getViewModel; only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected OrderDetailsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the binding tracks, and
   * FragmentOrderDetailsBindingImpl passes 0. Parameter order, not the order of views in the
   * layout, decides which argument lands in which field.
   */
  public FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, AppCompatTextView orderDetailTv,
      ConstraintLayout orderDetailsLayout, AppCompatTextView orderDiscount,
      AppCompatTextView orderDiscountText, AppCompatTextView orderNo, AppCompatTextView orderNoText,
      AppCompatTextView orderShippingCharge, AppCompatTextView orderShippingChargeText,
      AppCompatTextView orderTotal, AppCompatTextView orderTotalText, AppCompatTextView orderValue,
      AppCompatTextView orderValueText, View orderView, RecyclerView recyclerView,
      NestedScrollView scollView, AppCompatTextView sendTextTv, AppCompatTextView sendtoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.orderDetailTv = orderDetailTv;
    this.orderDetailsLayout = orderDetailsLayout;
    this.orderDiscount = orderDiscount;
    this.orderDiscountText = orderDiscountText;
    this.orderNo = orderNo;
    this.orderNoText = orderNoText;
    this.orderShippingCharge = orderShippingCharge;
    this.orderShippingChargeText = orderShippingChargeText;
    this.orderTotal = orderTotal;
    this.orderTotalText = orderTotalText;
    this.orderValue = orderValue;
    this.orderValueText = orderValueText;
    this.orderView = orderView;
    this.recyclerView = recyclerView;
    this.scollView = scollView;
    this.sendTextTv = sendTextTv;
    this.sendtoTv = sendtoTv;
  }

  /**
   * Abstract so the subclass decides what assignment does; FragmentOrderDetailsBindingImpl only
   * stores the value.
   */
  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    // Returns null until setViewModel has been given a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attaching, through the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, when one is given, and returns the binding
    // built for the inflated view; attachToRoot is passed straight through.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, null, false, component);
  }

  public static FragmentOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, hence the cast; the layout id
    // tells it which binding to build for view.
    return (FragmentOrderDetailsBinding)bind(component, view, R.layout.fragment_order_details);
  }
}
