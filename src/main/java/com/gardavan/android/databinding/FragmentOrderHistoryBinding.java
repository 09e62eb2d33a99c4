/*
 * Declares typed fields and the inflate and bind entry points for the fragment_order_history
 * layout. The fields are the track-order button, the list, the no-order text, two RelativeLayouts,
 * the IdViewAnimator and the included shimmer loader binding. The view model lives in a @Bindable
 * field that a subclass sets through the abstract setViewModel. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component overloads, which
 * call inflateInternal or bind with R.layout.fragment_order_history and return the result as this
 * type.
 */
package com.gardavan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavan.android.R;
import com.gardavan.android.customview.IdViewAnimator;
import com.gardavan.android.order.OrderHistoryViewModel;

@SuppressWarnings("unused")
public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnTrackOrder;
    /**
     * The included shimmer layout is exposed as its own binding object rather than as a view, so
     * its views are reached through loader's fields.
     */
    @NonNull
    public final ViewShimmerOrderDetailBinding loader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rooLayout;
    @NonNull
    public final IdViewAnimator rootAnimator;
    @NonNull
    public final RelativeLayout success;
    @NonNull
    public final AppCompatTextView txtNoOrder;

    /**
     * Protected so the concrete subclass can assign it; getViewModel returns the last value set,
     * or null before any.
     */
    @Bindable
    protected OrderHistoryViewModel mViewModel;

    /**
     * Only stores the references; the local field count is passed on so the base class can size
     * its array of field observers.
     */
    public FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnTrackOrder
        , ViewShimmerOrderDetailBinding loader
        , RecyclerView recyclerView
        , RelativeLayout rooLayout
        , IdViewAnimator rootAnimator
        , RelativeLayout success
        , AppCompatTextView txtNoOrder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTrackOrder = btnTrackOrder;
        this.loader = loader;
        this.recyclerView = recyclerView;
        this.rooLayout = rooLayout;
        this.rootAnimator = rootAnimator;
        this.success = success;
        this.txtNoOrder = txtNoOrder;
    }

    public abstract void setViewModel(@Nullable OrderHistoryViewModel viewModel);

    @Nullable
    public OrderHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need none; attachToRoot has the usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderHistoryBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_order_history instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false attachToRoot the root comes back unattached, and no layout
        // params from a parent are applied to it.
        return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding from the layout ID passed here, and the result is cast to this
        // type.
        return (FragmentOrderHistoryBinding)bind(component, view, R.layout.fragment_order_history);
    }
}
