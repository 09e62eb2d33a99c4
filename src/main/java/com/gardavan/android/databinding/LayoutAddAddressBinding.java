/*
 * Declares the abstract binding for layout_add_address. It holds a final reference to each view it
 * exposes and the @Bindable AddressListViewModel, and leaves setViewModel to a subclass. The
 * static inflate and bind methods are how an instance is obtained. Each overload fills in a null
 * root, false for attachToRoot or DataBindingUtil's default component as needed, then ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_add_address.
 * Callers then reach views through the public fields instead of looking them up by id.
 */
package com.gardavan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardavan.android.R;
import com.gardavan.android.address.AddressListViewModel;
import com.gardavan.android.util.CustomEditText;
import com.what3words.components.text.W3WAutoSuggestEditText;

import mabbas007.tagsedittext.TagsEditText;

/**
 * Keeps no dirty state or binding logic of its own; only the view references, the view model and
 * the factory methods live here.
 */
public abstract class LayoutAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addTagText;

  @NonNull
  public final AppCompatTextView addresText;

  @NonNull
  public final AppCompatEditText address1Et;

  @NonNull
  public final AppCompatEditText address2Et;

  @NonNull
  public final AppCompatTextView address2Text;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView alternateNumber2Text;

  @NonNull
  public final AppCompatEditText alternateNumberEt;

  @NonNull
  public final LinearLayout alternateNumberLayout;

  @NonNull
  public final AppCompatEditText cityEt;

  @NonNull
  public final LinearLayout cityLayout;

  /**
   * countryEt, like pincodeEt, is an AutoCompleteTextView rather than an AppCompatEditText, so
   * code written for the other inputs may not apply to it.
   */
  @NonNull
  public final AutoCompleteTextView countryEt;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final AppCompatImageView deleteImg;

  @NonNull
  public final AppCompatImageView dismissImg;

  @NonNull
  public final AppCompatEditText emailEt;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView errorTv;

  @NonNull
  public final AppCompatTextView header;

  /**
   * homeRb, officeRb and otherRb are exposed as separate fields next to radioGroup, so a caller
   * can reach each button directly.
   */
  @NonNull
  public final RadioButton homeRb;

  /**
   * Despite the m prefix, this is a public view reference set once in the constructor, like every
   * other field here, and mPrefixAlternate is the same.
   */
  @NonNull
  public final AppCompatEditText mPrefix;

  @NonNull
  public final AppCompatEditText mPrefixAlternate;

  @NonNull
  public final AppCompatEditText nameEt;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final AppCompatEditText numberEt;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final RadioButton officeRb;

  @NonNull
  public final RadioButton otherRb;

  @NonNull
  public final AppCompatEditText otherTitleEt;

  @NonNull
  public final AutoCompleteTextView pincodeEt;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView saveADdressBtn;

  @NonNull
  public final RelativeLayout saveAddressLayout;

  @NonNull
  public final AppCompatTextView saveTag;

  @NonNull
  public final AppCompatEditText stateEt;

  @NonNull
  public final RelativeLayout tagLayout;

  /**
   * tagText, tagsEditText and tagsEditText1 are three different widget types (CustomEditText,
   * TagsEditText and AppCompatEditText), so check the field type before sharing code across them.
   */
  @NonNull
  public final CustomEditText tagText;

  @NonNull
  public final TagsEditText tagsEditText;

  @NonNull
  public final AppCompatEditText tagsEditText1;

  @NonNull
  public final AppCompatEditText titleEt;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Typed as the what3words W3WAutoSuggestEditText, so callers get that library's API instead of a
   * plain EditText's.
   */
  @NonNull
  public final W3WAutoSuggestEditText what3WordsEt;

  @NonNull
  public final AppCompatTextView whats3wordsText;

  @Bindable
  protected AddressListViewModel mViewModel;

  /**
   * Each view arrives already found and cast. _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass will register.
   */
  public LayoutAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addTagText, AppCompatTextView addresText, AppCompatEditText address1Et,
      AppCompatEditText address2Et, AppCompatTextView address2Text, AppCompatTextView addressText,
      AppCompatTextView alternateNumber2Text, AppCompatEditText alternateNumberEt,
      LinearLayout alternateNumberLayout, AppCompatEditText cityEt, LinearLayout cityLayout,
      AutoCompleteTextView countryEt, LinearLayout countryLayout, AppCompatImageView deleteImg,
      AppCompatImageView dismissImg, AppCompatEditText emailEt, AppCompatTextView emailText,
      AppCompatTextView errorTv, AppCompatTextView header, RadioButton homeRb,
      AppCompatEditText mPrefix, AppCompatEditText mPrefixAlternate, AppCompatEditText nameEt,
      LinearLayout nameLayout, AppCompatEditText numberEt, LinearLayout numberLayout,
      AppCompatTextView numberText, RadioButton officeRb, RadioButton otherRb,
      AppCompatEditText otherTitleEt, AutoCompleteTextView pincodeEt, RadioGroup radioGroup,
      AppCompatTextView saveADdressBtn, RelativeLayout saveAddressLayout, AppCompatTextView saveTag,
      AppCompatEditText stateEt, RelativeLayout tagLayout, CustomEditText tagText,
      TagsEditText tagsEditText, AppCompatEditText tagsEditText1, AppCompatEditText titleEt,
      AppCompatTextView titleTv, View view1, View view2, W3WAutoSuggestEditText what3WordsEt,
      AppCompatTextView whats3wordsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTagText = addTagText;
    this.addresText = addresText;
    this.address1Et = address1Et;
    this.address2Et = address2Et;
    this.address2Text = address2Text;
    this.addressText = addressText;
    this.alternateNumber2Text = alternateNumber2Text;
    this.alternateNumberEt = alternateNumberEt;
    this.alternateNumberLayout = alternateNumberLayout;
    this.cityEt = cityEt;
    this.cityLayout = cityLayout;
    this.countryEt = countryEt;
    this.countryLayout = countryLayout;
    this.deleteImg = deleteImg;
    this.dismissImg = dismissImg;
    this.emailEt = emailEt;
    this.emailText = emailText;
    this.errorTv = errorTv;
    this.header = header;
    this.homeRb = homeRb;
    this.mPrefix = mPrefix;
    this.mPrefixAlternate = mPrefixAlternate;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.numberEt = numberEt;
    this.numberLayout = numberLayout;
    this.numberText = numberText;
    this.officeRb = officeRb;
    this.otherRb = otherRb;
    this.otherTitleEt = otherTitleEt;
    this.pincodeEt = pincodeEt;
    this.radioGroup = radioGroup;
    this.saveADdressBtn = saveADdressBtn;
    this.saveAddressLayout = saveAddressLayout;
    this.saveTag = saveTag;
    this.stateEt = stateEt;
    this.tagLayout = tagLayout;
    this.tagText = tagText;
    this.tagsEditText = tagsEditText;
    this.tagsEditText1 = tagsEditText1;
    this.titleEt = titleEt;
    this.titleTv = titleTv;
    this.view1 = view1;
    this.view2 = view2;
    this.what3WordsEt = what3WordsEt;
    this.whats3wordsText = whats3wordsText;
  }

  /**
   * Abstract because the subclass decides which bindings to mark dirty when the view model
   * changes.
   */
  public abstract void setViewModel(@Nullable AddressListViewModel viewModel);

  @Nullable
  public AddressListViewModel getViewModel() {
    // Returns null until setViewModel has stored a value.
    return mViewModel;
  }

  @NonNull
  public static LayoutAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller choose the binding component. The component is typed as
   * Object and goes straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static LayoutAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddAddressBinding>inflateInternal(inflater, R.layout.layout_add_address, null, false, component);
  }

  /**
   * Pass the parent as root so its layout params apply; with attachToRoot true, the inflated view
   * is also added to that parent.
   */
  @NonNull
  public static LayoutAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddAddressBinding>inflateInternal(inflater, R.layout.layout_add_address, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_add_address.
    return (LayoutAddAddressBinding)bind(component, view, R.layout.layout_add_address);
  }
}
