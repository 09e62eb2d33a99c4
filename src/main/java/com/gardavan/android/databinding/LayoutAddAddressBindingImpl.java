/*
 * Binds the ten text fields of an address form in both directions to an AddressListViewModel. The
 * constructor captures the layout's views, hands them to the parent, clears the bound fields' tags
 * and marks everything dirty. setViewModel and invalidateAll raise bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock, copies the model's
 * strings into the fields, and on a full refresh attaches one text watcher per field. Each
 * watcher's listener reads its field's text back into the matching setter of whichever model is
 * current at that moment, so swapping the model needs no new watchers.
 */
package com.gardavan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.gardavan.android.R;

/**
 * Holds the current model in the inherited mViewModel and tracks pending work in a single
 * dirty-flag word shared by setViewModel, invalidateAll and executeBindings.
 */
public class LayoutAddAddressBindingImpl extends LayoutAddAddressBinding  {

    /**
     * This layout includes no other layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view found only by id to its slot in the bindings array. Slots start at 11
        // because slots 0–10 hold the root and the ten text fields, which the constructor reads by
        // index and whose layout tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.dismissImg, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.errorTv, 14);
        sViewsWithIds.put(R.id.nameLayout, 15);
        sViewsWithIds.put(R.id.titleTv, 16);
        sViewsWithIds.put(R.id.titleEt, 17);
        sViewsWithIds.put(R.id.countryLayout, 18);
        sViewsWithIds.put(R.id.countryEt, 19);
        sViewsWithIds.put(R.id.cityLayout, 20);
        sViewsWithIds.put(R.id.addresText, 21);
        sViewsWithIds.put(R.id.address2Text, 22);
        sViewsWithIds.put(R.id.numberText, 23);
        sViewsWithIds.put(R.id.numberLayout, 24);
        sViewsWithIds.put(R.id.mPrefix, 25);
        sViewsWithIds.put(R.id.alternateNumber2Text, 26);
        sViewsWithIds.put(R.id.alternateNumberLayout, 27);
        sViewsWithIds.put(R.id.mPrefixAlternate, 28);
        sViewsWithIds.put(R.id.emailText, 29);
        sViewsWithIds.put(R.id.whats3wordsText, 30);
        sViewsWithIds.put(R.id.what3WordsEt, 31);
        sViewsWithIds.put(R.id.addressText, 32);
        sViewsWithIds.put(R.id.radioGroup, 33);
        sViewsWithIds.put(R.id.homeRb, 34);
        sViewsWithIds.put(R.id.officeRb, 35);
        sViewsWithIds.put(R.id.otherRb, 36);
        sViewsWithIds.put(R.id.view2, 37);
        sViewsWithIds.put(R.id.addTagText, 38);
        sViewsWithIds.put(R.id.tagLayout, 39);
        sViewsWithIds.put(R.id.tagText, 40);
        sViewsWithIds.put(R.id.tagsEditText1, 41);
        sViewsWithIds.put(R.id.tagsEditText, 42);
        sViewsWithIds.put(R.id.saveTag, 43);
        sViewsWithIds.put(R.id.saveAddressLayout, 44);
        sViewsWithIds.put(R.id.deleteImg, 45);
        sViewsWithIds.put(R.id.saveADdressBtn, 46);
    }
    /**
     * The root ScrollView is not a parent field; it is kept here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public LayoutAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 47-slot array, one slot for each index 0–46
        // read below. The size, the id map and the casts must change together when the layout
        // gains or loses views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private LayoutAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are registered. Casts follow the parent
        // constructor's parameter order, not slot order. Many views share a type, so a misplaced
        // slot may compile and run but wire the wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.AutoCompleteTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RadioButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.RadioGroup) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[39]
            , (com.gardavan.android.util.CustomEditText) bindings[40]
            , (mabbas007.tagsedittext.TagsEditText) bindings[42]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[41]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[37]
            , (com.what3words.components.text.W3WAutoSuggestEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            );
        // The ten fields, like the root, were found through their layout tags; each tag is reset
        // to null once the view is captured.
        this.address1Et.setTag(null);
        this.address2Et.setTag(null);
        this.alternateNumberEt.setTag(null);
        this.cityEt.setTag(null);
        this.emailEt.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEt.setTag(null);
        this.numberEt.setTag(null);
        this.otherTitleEt.setTag(null);
        this.pincodeEt.setTag(null);
        this.stateEt.setTag(null);
        // Links the root view to this binding so a later binding lookup on the root finds this
        // instance.
        setRootTag(root);
        // Leaves the flags at 0x2 so the first executeBindings both fills the fields and attaches
        // the watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: any pending 0x1 is dropped, which loses nothing because 0x2 also
     * passes the 0x3 test that reloads the text. The lock pairs with executeBindings'
     * read-and-clear of the same word.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. This layout includes no child bindings, so nothing else is
     * checked.
     */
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
     * Only variable id 1 is accepted, and the value is cast to AddressListViewModel, so a value of
     * another type throws ClassCastException. Any other id returns false, telling the caller the
     * variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 1 is the variable id of viewModel
            if (1 == variableId) {
                setViewModel((com.gardavan.android.address.AddressListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x1 is raised, so the rebind reads the new instance. A null
     * model is allowed: the next pass skips every getter and passes null to setText for all ten
     * fields.
     */
    @Override
    public void setViewModel(@Nullable com.gardavan.android.address.AddressListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding object itself that property 1 (viewModel) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so changes made inside the model reach the fields only after
     * setViewModel or invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a bit raised during this pass
        // starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so all ten values come from the same instance even if
        // setViewModel runs during the pass.
        com.gardavan.android.address.AddressListViewModel viewModel = mViewModel;
        java.lang.String viewModelAddress2 = null;
        java.lang.String viewModelPincode = null;
        java.lang.String viewModelState = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelAlternatePhone = null;
        java.lang.String viewModelAddress1 = null;
        java.lang.String viewModelFullName = null;
        java.lang.String viewModelOtherTitle = null;
        java.lang.String viewModelCity = null;

        // Mask 0x3 covers both bits, so a new model (0x1) or a full refresh (0x2) reloads all ten
        // strings. With a null model the locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.address2
                    viewModelAddress2 = viewModel.getAddress2();
                    // read viewModel.pincode
                    viewModelPincode = viewModel.getPincode();
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                    // read viewModel.alternatePhone
                    viewModelAlternatePhone = viewModel.getAlternatePhone();
                    // read viewModel.address1
                    viewModelAddress1 = viewModel.getAddress1();
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                    // read viewModel.otherTitle
                    viewModelOtherTitle = viewModel.getOtherTitle();
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }
        }
        // The setText adapter leaves a field alone when its text already matches. That keeps a
        // value typed by the user and echoed back through the model from resetting the cursor.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address1Et, viewModelAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address2Et, viewModelAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alternateNumberEt, viewModelAlternatePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEt, viewModelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, viewModelFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberEt, viewModelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherTitleEt, viewModelOtherTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pincodeEt, viewModelPincode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateEt, viewModelState);
        }
        // Watchers are attached only on a full refresh. A setViewModel pass has flags 0x1, and 0x1
        // & 0x2 = 0, so the existing watchers stay in place. That is enough because each listener
        // reads mViewModel when it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address1Et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, address1EtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address2Et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, address2EtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.alternateNumberEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, alternateNumberEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otherTitleEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otherTitleEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pincodeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pincodeEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stateEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stateEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Copies address1Et's current text into viewModel.address1 after each edit. It reads
     * mViewModel at call time and drops the text when no model is set. The nine listeners below
     * repeat this pattern, each for its own field and setter.
     */
    private InverseBindingListener address1EtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address1
            //         is viewModel.address1 = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(address1Et);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gardavan.android.address.AddressListViewModel viewModel = mViewModel;



            // A null check guards the setter call: edits typed before a model is set are not
            // stored anywhere and are overwritten by the next rebind.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // This setter call does not start a rebind, because the binding observes nothing;
                // the field already shows this text.
                viewModel.setAddress1(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same shape as the address1 listener: address2Et's text goes to setAddress2.
     */
    private InverseBindingListener address2EtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address2
            //         is viewModel.address2 = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(address2Et);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gardavan.android.address.AddressListViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAddress2(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * The field is named alternateNumberEt, but its text goes to setAlternatePhone.
     */
    private InverseBindingListener alternateNumberEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.alternatePhone
            //         is viewModel.alternatePhone = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(alternateNumberEt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gardavan.android.address.AddressListViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAlternatePhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * cityEt's text goes to setCity.
     */
    private InverseBindingListener cityEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city
            //         is viewModel.city = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityEt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gardavan.android.address.AddressListViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCity(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * emailEt's text goes to setEmail, stored as typed; nothing here checks the format.
     */
    private InverseBindingListener emailEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.email = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gardavan.android.address.AddressListViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * nameEt feeds setFullName, the inverse of the fullName value pushed into nameEt.
     */
    private InverseBindingListener nameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fullName
            //         is viewModel.fullName = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gardavan.android.address.AddressListViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFullName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * numberEt feeds setPhone, the inverse of the phone value pushed into numberEt.
     */
    private InverseBindingListener numberEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.phone = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberEt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gardavan.android.address.AddressListViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * otherTitleEt's text goes to setOtherTitle.
     */
    private InverseBindingListener otherTitleEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otherTitle
            //         is viewModel.otherTitle = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otherTitleEt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gardavan.android.address.AddressListViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setOtherTitle(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * pincodeEt's text goes to setPincode as a String, with no numeric conversion.
     */
    private InverseBindingListener pincodeEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pincode
            //         is viewModel.pincode = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pincodeEt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gardavan.android.address.AddressListViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPincode(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * stateEt's text goes to setState.
     */
    private InverseBindingListener stateEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state
            //         is viewModel.state = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stateEt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gardavan.android.address.AddressListViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setState(((java.lang.String) callbackArg_0));
            }
        }
    };
}
