/*
 * Binds the order history screen across seven slots, one holding an included shimmer layout whose
 * binding becomes loader, and keeps that child binding in step with this one. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to loader, so the include
 * is refreshed and tracked together with its parent. loader is the single observed local field, id
 * 0; when it reports a whole-object change, onChangeLoader sets bit 0x1. No expression reads the
 * view model, so executeBindings only clears the flags and runs the child's pending bindings.
 */
package com.gardavan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavan.android.BR;
import com.gardavan.android.R;
import com.gardavan.android.customview.IdViewAnimator;
import com.gardavan.android.order.OrderHistoryViewModel;

public class FragmentOrderHistoryBindingImpl extends FragmentOrderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the slot count; only slot 1, the rootAnimator, holds an include,
        // which puts the view_shimmer_order_detail binding at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_shimmer_order_detail"},
            new int[] {2},
            new int[] {R.layout.view_shimmer_order_detail});
        // The IDs fill slots 3 to 6; slots 0 to 2 are the root, the animator and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.success, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.txtNoOrder, 5);
        sViewsWithIds.put(R.id.btnTrackOrder, 6);
    }

    public FragmentOrderHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange treats as loader.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[6]
            , (ViewShimmerOrderDetailBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (IdViewAnimator) bindings[1]
            , (RelativeLayout) bindings[3]
            , (AppCompatTextView) bindings[5]
            );
        // Registers loader as a contained binding, so the child's rebind requests go through this
        // parent binding.
        setContainedBinding(this.loader);
        this.rooLayout.setTag(null);
        this.rootAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; onChangeLoader sets 0x1 separately.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well ensures the included shimmer views are rebound whenever
        // the parent is fully refreshed.
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the included binding has work, even when its own
        // flags are 0.
        if (loader.hasPendingBindings()) {
            return true;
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
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding follows the same lifecycle as this
        // one.
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is loader; any other ID returns false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoader((ViewShimmerOrderDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(ViewShimmerOrderDetailBinding Loader, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true; every other
            // field ID of loader returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's flags are cleared, so pending work in the included shimmer
        // layout is finished in the same pass.
        executeBindingsOn(loader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
