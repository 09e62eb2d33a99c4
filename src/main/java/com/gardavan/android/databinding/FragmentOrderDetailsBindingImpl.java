/*
 * Concrete binding for fragment_order_details that maps the layout's views into the parent class's
 * fields and tracks rebinds with a bit mask. The constructor collects views with mapBindings using
 * sViewsWithIds, casts each slot into its field, and then calls invalidateAll. invalidateAll and
 * executeBindings write mDirtyFlags under the instance lock, and hasPendingBindings reads it under
 * the same lock. No view here takes values from the model, so a rebind does nothing but clear the
 * flags.
 */
package com.gardavan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavan.android.BR;
import com.gardavan.android.R;
import com.gardavan.android.order.OrderDetailsViewModel;

public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 17, which fits the array size of 18 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.orderDetailsLayout, 2);
        sViewsWithIds.put(R.id.orderDetailTv, 3);
        sViewsWithIds.put(R.id.orderView, 4);
        sViewsWithIds.put(R.id.sendtoTv, 5);
        sViewsWithIds.put(R.id.sendTextTv, 6);
        sViewsWithIds.put(R.id.orderNo, 7);
        sViewsWithIds.put(R.id.orderNoText, 8);
        sViewsWithIds.put(R.id.orderValue, 9);
        sViewsWithIds.put(R.id.orderValueText, 10);
        sViewsWithIds.put(R.id.orderDiscount, 11);
        sViewsWithIds.put(R.id.orderDiscountText, 12);
        sViewsWithIds.put(R.id.orderShippingCharge, 13);
        sViewsWithIds.put(R.id.orderShippingChargeText, 14);
        sViewsWithIds.put(R.id.orderTotal, 15);
        sViewsWithIds.put(R.id.orderTotalText, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }

    public FragmentOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an 18-slot array, with each view placed at the slot
        // sViewsWithIds gives its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so the slots are not sequential:
        // orderDetailTv comes from slot 3 because its id was put with 3, while orderDetailsLayout
        // is slot 2. The 0 is the local field count, so no observable fields are watched.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (View) bindings[4]
            , (RecyclerView) bindings[17]
            , (NestedScrollView) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        // Clears the tag on the root view (slot 0); setRootTag then tags root for this binding.
        this.scollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so the initial state is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel's is rejected by returning false.
        if (BR.viewModel == variableId) {
            // A value of any other type fails this cast with ClassCastException; null is accepted
            // and stored.
            setViewModel((OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailsViewModel ViewModel) {
        // Only stores the model: it sets no dirty bit and requests no rebind, so no view changes
        // follow.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, which matches the local field count of 0: nothing is
        // observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; after this, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. This initializer runs after the super call, and the constructor's
     * invalidateAll then replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
