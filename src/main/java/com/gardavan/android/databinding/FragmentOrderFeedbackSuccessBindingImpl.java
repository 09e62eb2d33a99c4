/*
 * Binds the feedback success screen: it locates the root, the tvBackToOrder text view and the
 * imgAvtar image, and routes clicks on tvBackToOrder to the view model's onClicked. setViewModel
 * stores the model, sets dirty bit 0x1, notifies observers and requests a rebind. executeBindings
 * then copies and clears the flags under the lock, and if bit 0x1 or 0x2 is set it installs or
 * clears the click listener. One OnClickListenerImpl is kept and pointed at each new model.
 */
package com.gardavan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardavan.android.BR;
import com.gardavan.android.R;
import com.gardavan.android.order.OrderHistoryViewModel;

public class FragmentOrderFeedbackSuccessBindingImpl extends FragmentOrderFeedbackSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imgAvtar is registered by ID, at slot 2; the count of 3 passed to mapBindings
        // covers the root at slot 0, tvBackToOrder at slot 1 and imgAvtar at slot 2.
        sViewsWithIds.put(R.id.imgAvtar, 2);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Created on first need in executeBindings and reused for every later model, so a rebind with
     * a non-null model does not allocate a new listener.
     */
    private OnClickListenerImpl mViewModelOnClickedAndroidViewViewOnClickListener;

    public FragmentOrderFeedbackSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOrderFeedbackSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings read from tvBackToOrder while locating it.
        this.tvBackToOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 the view-model bit; the 0x3 mask in
                // executeBindings covers both, so either one triggers the listener update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the bit before requestRebind so the scheduled pass sees it; setting the same
            // model again still causes a listener update.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's viewModel property are told of the change separately from
        // the rebind that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means bits set by a setViewModel call during
            // the pass stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderHistoryViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickedAndroidViewViewOnClickListener = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so this block runs;
        // with flags 0 the view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // a single listener instance is reused and pointed at the current view model
            if (viewModel != null) {
                if (mViewModelOnClickedAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null model; with a null model
                // this block is skipped, the local stays null and the listener on the view is
                // cleared below.
                viewModelOnClickedAndroidViewViewOnClickListener = mViewModelOnClickedAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes any earlier listener, so clicks stop reaching a view model that
            // has been cleared.
            this.tvBackToOrder.setOnClickListener(viewModelOnClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrderHistoryViewModel value;
        /**
         * Returning null for a null value lets the result be passed straight to setOnClickListener
         * to clear the listener.
         */
        public OnClickListenerImpl setValue(OrderHistoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to onClicked on the model most recently stored by
            // setValue.
            this.value.onClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
