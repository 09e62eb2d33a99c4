/*
 * Declares typed fields and the inflate and bind entry points for the fragment_order_track layout.
 * The fields are a button, a background image, a list, two RelativeLayouts, date and order-number
 * text, two more text views and a plain View. The view model is kept in a @Bindable field that a
 * subclass sets through the abstract setViewModel. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated component overloads, which use
 * inflateInternal or bind with R.layout.fragment_order_track and return the result as this type.
 */
package com.gardavan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavan.android.R;
import com.gardavan.android.order.OrderHistoryViewModel;

@SuppressWarnings("unused")
public abstract class FragmentOrderTrackBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnTrackOrder;
    @NonNull
    public final AppCompatImageView imgBackground;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlOrderList;
    @NonNull
    public final RelativeLayout success;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvOrderNo;
    @NonNull
    public final AppCompatTextView txtNoOrder;
    @NonNull
    public final AppCompatTextView txtTrackOrder;
    /**
     * Typed only as View, so any widget-specific method needs a cast.
     */
    @NonNull
    public final View view;

    /**
     * Protected so the concrete subclass can assign it; getViewModel returns the last value set,
     * or null before any.
     */
    @Bindable
    protected OrderHistoryViewModel mViewModel;

    /**
     * Each argument goes into the matching final field; the views arrive already located in the
     * layout, so nothing is looked up here.
     */
    public FragmentOrderTrackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnTrackOrder
        , AppCompatImageView imgBackground
        , RecyclerView recyclerView
        , RelativeLayout rlOrderList
        , RelativeLayout success
        , AppCompatTextView tvDate
        , AppCompatTextView tvOrderNo
        , AppCompatTextView txtNoOrder
        , AppCompatTextView txtTrackOrder
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTrackOrder = btnTrackOrder;
        this.imgBackground = imgBackground;
        this.recyclerView = recyclerView;
        this.rlOrderList = rlOrderList;
        this.success = success;
        this.tvDate = tvDate;
        this.tvOrderNo = tvOrderNo;
        this.txtNoOrder = txtNoOrder;
        this.txtTrackOrder = txtTrackOrder;
        this.view = view;
    }

    /**
     * Abstract, so the subclass decides whether setting a model marks dirty flags and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable OrderHistoryViewModel viewModel);

    @Nullable
    public OrderHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the returned root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderTrackBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_order_track instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderTrackBinding>inflateInternal(inflater, R.layout.fragment_order_track, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentOrderTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attachToRoot leave the root unattached, with no layout params
        // from a parent applied.
        return ViewDataBinding.<FragmentOrderTrackBinding>inflateInternal(inflater, R.layout.fragment_order_track, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentOrderTrackBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding from the layout ID passed here, and the result is cast to this
        // type.
        return (FragmentOrderTrackBinding)bind(component, view, R.layout.fragment_order_track);
    }
}
