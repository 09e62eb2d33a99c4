/*
 * Holds typed references to the eleven ID-tagged views of the order feedback screen and to its
 * NestedScrollView root. mapBindings finds them all once, using the static table that maps each
 * view ID to a slot. The constructor maps the root, hands the slot array to the superclass, clears
 * the root's tag and ends with invalidateAll, so a first binding pass is scheduled. No expression
 * in this layout reads the view model, so executeBindings only clears mDirtyFlags, and setVariable
 * accepts only BR.viewModel.
 */
package com.gardavan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.gardavan.android.BR;
import com.gardavan.android.R;
import com.gardavan.android.order.OrderHistoryViewModel;

public class FragmentOrderFeedbackBindingImpl extends FragmentOrderFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array; slot 0 is the root, so the
        // IDs fill slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llFeedback, 1);
        sViewsWithIds.put(R.id.llFeedbackShared, 2);
        sViewsWithIds.put(R.id.tvBackToOrder, 3);
        sViewsWithIds.put(R.id.llFeedbackPending, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.imgAvtar, 6);
        sViewsWithIds.put(R.id.composeView, 7);
        sViewsWithIds.put(R.id.rangeSlider, 8);
        sViewsWithIds.put(R.id.edtMessage, 9);
        sViewsWithIds.put(R.id.messageErrorTV, 10);
        sViewsWithIds.put(R.id.tvSubmit, 11);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentOrderFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root at slot 0 plus the eleven IDs registered above; a smaller count
        // would leave no slot for index 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOrderFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no observable field is tracked, which matches
        // onFieldChange returning false for every input.
        super(bindingComponent, root, 0
            , (ComposeView) bindings[7]
            , (AppCompatEditText) bindings[9]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (Slider) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings read from the root view while locating it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit; any non-zero value makes hasPendingBindings
                // report true until executeBindings resets it.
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
     * Returns true only for BR.viewModel and false for any other ID; a non-null value of another
     * type throws ClassCastException at the cast.
     */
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written here, so resetting the flags is the whole binding pass and ends
            // the pending state set by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
