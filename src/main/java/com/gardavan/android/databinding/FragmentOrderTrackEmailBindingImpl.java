/*
 * Concrete binding for the email order-tracking layout. mapBindings fills a nine-slot array from
 * the inflated root, and the private constructor hands those slots to the parent in its parameter
 * order. A lock-guarded dirty flag drives rebinding. The view model is stored, but executeBindings
 * does not read it and only clears the flag.
 */
package com.gardavan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardavan.android.BR;
import com.gardavan.android.R;

public class FragmentOrderTrackEmailBindingImpl extends FragmentOrderTrackEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts below. For example, btnTrackOrder maps to 8, so
        // bindings[8] is cast to AppCompatButton and passed first, matching the parent's first
        // view parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.imgBackground, 2);
        sViewsWithIds.put(R.id.txtTrackOrder, 3);
        sViewsWithIds.put(R.id.tvOrderNo, 4);
        sViewsWithIds.put(R.id.edtOrderId, 5);
        sViewsWithIds.put(R.id.tvEmailId, 6);
        sViewsWithIds.put(R.id.edtEmail, 7);
        sViewsWithIds.put(R.id.btnTrackOrder, 8);
    }

    public FragmentOrderTrackEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOrderTrackEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root has no ID entry, so it sits in slot 0 and becomes success. Its tag is cleared,
        // the binding is linked to the root, and invalidateAll queues the first pass.
        this.success.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true only for BR.viewModel and reports false for any other ID. An object of the
     * wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.gardavan.android.order.OrderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardavan.android.order.OrderHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
