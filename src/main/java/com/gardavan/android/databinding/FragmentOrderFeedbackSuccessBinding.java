/*
 * Declares the typed views and the inflate and bind entry points for the
 * fragment_order_feedback_success layout. The view model is kept in a @Bindable field that a
 * subclass sets through the abstract setViewModel. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component overloads. Those call
 * inflateInternal or bind with this layout's resource ID and return the result as this type.
 */
package com.gardavan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardavan.android.R;
import com.gardavan.android.order.OrderHistoryViewModel;

@SuppressWarnings("unused")
public abstract class FragmentOrderFeedbackSuccessBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgAvtar;
    @NonNull
    public final AppCompatTextView tvBackToOrder;

    /**
     * Protected so the concrete subclass can assign it in setViewModel; getViewModel returns the
     * last value set, or null before any.
     */
    @Bindable
    protected OrderHistoryViewModel mViewModel;

    /**
     * Only stores the views it is given; the subclass passes views already located in the layout,
     * so nothing is looked up here.
     */
    public FragmentOrderFeedbackSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imgAvtar
        , AppCompatTextView tvBackToOrder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvtar = imgAvtar;
        this.tvBackToOrder = tvBackToOrder;
    }

    public abstract void setViewModel(@Nullable OrderHistoryViewModel viewModel);

    @Nullable
    public OrderHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need none; attachToRoot has the usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderFeedbackSuccessBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderFeedbackSuccessBinding>inflateInternal(inflater, R.layout.fragment_order_feedback_success, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentOrderFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attachToRoot leave the returned root unattached to any view
        // group.
        return ViewDataBinding.<FragmentOrderFeedbackSuccessBinding>inflateInternal(inflater, R.layout.fragment_order_feedback_success, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentOrderFeedbackSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOrderFeedbackSuccessBinding)bind(component, view, R.layout.fragment_order_feedback_success);
    }
}
