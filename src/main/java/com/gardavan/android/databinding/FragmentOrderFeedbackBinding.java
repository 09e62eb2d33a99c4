/*
 * Declares the data-binding class for the fragment_order_feedback layout: typed fields for the
 * feedback form views and a bindable OrderHistoryViewModel. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. Each fills in DataBindingUtil's default component when none is passed. A
 * concrete subclass supplies the views through the constructor and implements setViewModel, the
 * only place mViewModel is assigned.
 */
package com.gardavan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.gardavan.android.R;
import com.gardavan.android.order.OrderHistoryViewModel;

public abstract class FragmentOrderFeedbackBinding extends ViewDataBinding {
  /**
   * Hosts Jetpack Compose content inside this view-based layout.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppCompatEditText edtMessage;

  @NonNull
  public final AppCompatImageView imgAvtar;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFeedbackPending;

  @NonNull
  public final LinearLayout llFeedbackShared;

  @NonNull
  public final AppCompatTextView messageErrorTV;

  /**
   * Typed as the material Slider, which holds a single value.
   */
  @NonNull
  public final Slider rangeSlider;

  @NonNull
  public final AppCompatTextView tvBackToOrder;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Protected so the subclass's setViewModel can assign it; getViewModel returns it.
   */
  @Bindable
  protected OrderHistoryViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * other arguments are stored as given, matched to fields by parameter order.
   */
  public FragmentOrderFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, AppCompatEditText edtMessage,
      AppCompatImageView imgAvtar, LinearLayout llFeedback, LinearLayout llFeedbackPending,
      LinearLayout llFeedbackShared, AppCompatTextView messageErrorTV, Slider rangeSlider,
      AppCompatTextView tvBackToOrder, AppCompatTextView tvSubmit, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.edtMessage = edtMessage;
    this.imgAvtar = imgAvtar;
    this.llFeedback = llFeedback;
    this.llFeedbackPending = llFeedbackPending;
    this.llFeedbackShared = llFeedbackShared;
    this.messageErrorTV = messageErrorTV;
    this.rangeSlider = rangeSlider;
    this.tvBackToOrder = tvBackToOrder;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable OrderHistoryViewModel viewModel);

  @Nullable
  public OrderHistoryViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, is the parent the layout is inflated under; with attachToRoot true the
    // inflated layout is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderFeedbackBinding>inflateInternal(inflater, R.layout.fragment_order_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderFeedbackBinding>inflateInternal(inflater, R.layout.fragment_order_feedback, null, false, component);
  }

  public static FragmentOrderFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, hence the cast; the layout id selects which
    // binding is built for view.
    return (FragmentOrderFeedbackBinding)bind(component, view, R.layout.fragment_order_feedback);
  }
}
