/*
 * Binds the wallet fragment's layout to a WalletViewModel. It finds the layout's views once
 * through mapBindings and keeps three edit texts in two-way sync with the view model's
 * walletAmount, pin and redeemCode. It also drives one included loader binding. The dirty bits in
 * mDirtyFlags record what changed: 0x1 is the loader, 0x2 is the view model and 0x4 is a full
 * invalidate. Setters and callbacks set bits under the object lock and request a rebind, and
 * executeBindings later takes and clears them in one step. View-model values flow into the edit
 * texts, typed text flows back through the InverseBindingListener fields, and calls on the
 * included loader are forwarded so it stays in step with this binding.
 */
package com.gardavan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWalletBindingImpl extends FragmentWalletBinding{

    /**
     * Describes the layout's single include. The 39 slots match the size of the bindings array,
     * and the view in slot 1 hosts view_shimmer_order_detail, whose binding is stored in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that is found by its resource id, rather than by a binding tag, to its slot
     * in the bindings array. Ids take slots 6 to 38, after the root (0), the tagged views (1 to 4)
     * and the included layout (5).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(1, 
            new String[] {"view_shimmer_order_detail"},
            new int[] {5},
            new int[] {com.gardavan.android.R.layout.view_shimmer_order_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gardavan.android.R.id.rootLayout, 6);
        sViewsWithIds.put(com.gardavan.android.R.id.igpCashCardView, 7);
        sViewsWithIds.put(com.gardavan.android.R.id.igpCashLayout, 8);
        sViewsWithIds.put(com.gardavan.android.R.id.balanceText, 9);
        sViewsWithIds.put(com.gardavan.android.R.id.cashText, 10);
        sViewsWithIds.put(com.gardavan.android.R.id.walletAmountText, 11);
        sViewsWithIds.put(com.gardavan.android.R.id.viewLine1, 12);
        sViewsWithIds.put(com.gardavan.android.R.id.addWalletLayout, 13);
        sViewsWithIds.put(com.gardavan.android.R.id.addWalletIcon, 14);
        sViewsWithIds.put(com.gardavan.android.R.id.addWalletTv, 15);
        sViewsWithIds.put(com.gardavan.android.R.id.walletExpandImg, 16);
        sViewsWithIds.put(com.gardavan.android.R.id.customWalletLayout, 17);
        sViewsWithIds.put(com.gardavan.android.R.id.walletOptionrecyclerView, 18);
        sViewsWithIds.put(com.gardavan.android.R.id.customAmountText, 19);
        sViewsWithIds.put(com.gardavan.android.R.id.AddMoneyBtn, 20);
        sViewsWithIds.put(com.gardavan.android.R.id.addMoneyView, 21);
        sViewsWithIds.put(com.gardavan.android.R.id.redeemCodeLayout, 22);
        sViewsWithIds.put(com.gardavan.android.R.id.redeemcodeIcon, 23);
        sViewsWithIds.put(com.gardavan.android.R.id.redeemCodeTv, 24);
        sViewsWithIds.put(com.gardavan.android.R.id.redeemArrowImg, 25);
        sViewsWithIds.put(com.gardavan.android.R.id.submitRedeemLayout, 26);
        sViewsWithIds.put(com.gardavan.android.R.id.redeemCodeBtn, 27);
        sViewsWithIds.put(com.gardavan.android.R.id.viewLine, 28);
        sViewsWithIds.put(com.gardavan.android.R.id.tabLayout, 29);
        sViewsWithIds.put(com.gardavan.android.R.id.dateAndDescriptionLayout, 30);
        sViewsWithIds.put(com.gardavan.android.R.id.dateText, 31);
        sViewsWithIds.put(com.gardavan.android.R.id.descriptionText, 32);
        sViewsWithIds.put(com.gardavan.android.R.id.amountText, 33);
        sViewsWithIds.put(com.gardavan.android.R.id.nestedScrollView, 34);
        sViewsWithIds.put(com.gardavan.android.R.id.viewDescription, 35);
        sViewsWithIds.put(com.gardavan.android.R.id.recyclerView, 36);
        sViewsWithIds.put(com.gardavan.android.R.id.noTransactionLayout, 37);
        sViewsWithIds.put(com.gardavan.android.R.id.browseCollection, 38);
    }
    /**
     * The layout's root view from slot 0. The base class gets no field for it, and it is held here
     * so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener customAmountEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the custom amount text changes and copies the current text into
        // viewModel.setWalletAmount. If no view model is set yet, the typed text is stored
        // nowhere, and the next 0x2 pass replaces it with the view model's value.
        @Override
        public void onChange() {
            // Inverse of viewModel.walletAmount
            //         is viewModel.setWalletAmount((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customAmountEditText);
            // viewModel
            com.gardavan.android.wallet.WalletViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setWalletAmount(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the pin field: the text goes to viewModel.setPin only while a view model is
     * attached.
     */
    private androidx.databinding.InverseBindingListener pinEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin
            //         is viewModel.setPin((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinEditText);
            // viewModel
            com.gardavan.android.wallet.WalletViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setPin(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the redeem code field, which feeds viewModel.setRedeemCode.
     */
    private androidx.databinding.InverseBindingListener redeemCodeEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.redeemCode
            //         is viewModel.setRedeemCode((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(redeemCodeEditText);
            // viewModel
            com.gardavan.android.wallet.WalletViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setRedeemCode(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * mapBindings walks root once and fills a 39-slot array using sIncludes and sViewsWithIds, and
     * the private constructor then unpacks that array.
     */
    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the only observed field is the included loader
        // binding (local field id 0). Each slot is cast to the view type the base class expects,
        // so these slot numbers must match sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.gardavan.android.databinding.ViewShimmerOrderDetailBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.gardavan.android.customview.IdViewAnimator) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        // The tags on the tagged views were only needed to locate them, so they are cleared once
        // the references are held.
        this.customAmountEditText.setTag(null);
        // Registers the included binding as local field 0, which is how its changes reach
        // onFieldChange.
        setContainedBinding(this.loader);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinEditText.setTag(null);
        this.redeemCodeEditText.setTag(null);
        this.rootAnimator.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings sees 0x4 and both pushes text and attaches
        // watchers, after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone makes executeBindings run both of its
                // branches, so earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so it also redoes a full pass.
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are read under the same lock the setters use, and the loader
            // is asked only when they are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (1 == variableId) {
            setViewModel((com.gardavan.android.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardavan.android.wallet.WalletViewModel ViewModel) {
        // The field is written outside the lock, which guards only mDirtyFlags. Example: from a
        // clean state this leaves mDirtyFlags at 0x2. The next pass then sets the three texts (0x2
        // & 0x6 != 0) but skips the watchers (0x2 & 0x4 == 0).
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel variable changed, before a rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout works with the same lifecycle owner as this one.
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loader registered in the constructor. No other id is observed, so
        // any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoader((com.gardavan.android.databinding.ViewShimmerOrderDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(com.gardavan.android.databinding.ViewShimmerOrderDetailBinding Loader, int fieldId) {
        // Only a change of the whole included binding (BR._all) sets 0x1, and returning true asks
        // for a rebind. Any other field id is ignored.
        if (fieldId == com.gardavan.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRedeemCode = null;
        java.lang.String viewModelPin = null;
        java.lang.String viewModelWalletAmount = null;
        com.gardavan.android.wallet.WalletViewModel viewModel = mViewModel;

        // 0x6 covers a new view model (0x2) and a full invalidate (0x4). With a null view model
        // the three strings stay null, and null is what gets passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.redeemCode
                    viewModelRedeemCode = viewModel.getRedeemCode();
                    // read viewModel.pin
                    viewModelPin = viewModel.getPin();
                    // read viewModel.walletAmount
                    viewModelWalletAmount = viewModel.getWalletAmount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customAmountEditText, viewModelWalletAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinEditText, viewModelPin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemCodeEditText, viewModelRedeemCode);
        }
        // Watchers are attached only on a full invalidate, so they are installed after
        // construction and not again on each view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customAmountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customAmountEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.redeemCodeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, redeemCodeEditTextandroidTextAttrChanged);
        }
        // The loader is bound on every pass whatever bits were set, which is how a 0x1 change
        // reaches it.
        executeBindingsOn(loader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
