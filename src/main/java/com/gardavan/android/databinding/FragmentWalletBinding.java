/*
 * Declares the view references for the wallet screen layout plus a bindable WalletViewModel slot,
 * and offers static factories that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_wallet, and the bind overloads wrap a
 * view already inflated from that layout. Either way, a concrete subclass fills all final fields
 * through the single constructor. Most fields are widgets, but loader is itself a binding that
 * gives access to the views of an included layout. setViewModel is abstract, so storing the model
 * is up to the subclass, while getViewModel reads mViewModel directly.
 */
package com.gardavan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.gardavan.android.R;
import com.gardavan.android.customview.IdViewAnimator;
import com.gardavan.android.wallet.WalletViewModel;

public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton AddMoneyBtn;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * viewDescription, viewLine and viewLine1.
   */
  @NonNull
  public final View addMoneyView;

  @NonNull
  public final AppCompatImageView addWalletIcon;

  @NonNull
  public final ConstraintLayout addWalletLayout;

  @NonNull
  public final AppCompatTextView addWalletTv;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final MaterialCardView browseCollection;

  @NonNull
  public final AppCompatTextView cashText;

  @NonNull
  public final AppCompatEditText customAmountEditText;

  @NonNull
  public final AppCompatTextView customAmountText;

  @NonNull
  public final ConstraintLayout customWalletLayout;

  @NonNull
  public final LinearLayout dateAndDescriptionLayout;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final MaterialCardView igpCashCardView;

  @NonNull
  public final LinearLayout igpCashLayout;

  /**
   * A nested binding for an included layout rather than a view; reach its widgets through this
   * object's own fields.
   */
  @NonNull
  public final ViewShimmerOrderDetailBinding loader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noTransactionLayout;

  @NonNull
  public final AppCompatEditText pinEditText;

  /**
   * One of two RecyclerViews in this layout; when wiring adapters, keep it apart from
   * walletOptionrecyclerView, which has the same type.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView redeemArrowImg;

  @NonNull
  public final AppCompatButton redeemCodeBtn;

  @NonNull
  public final AppCompatEditText redeemCodeEditText;

  @NonNull
  public final ConstraintLayout redeemCodeLayout;

  @NonNull
  public final AppCompatTextView redeemCodeTv;

  @NonNull
  public final AppCompatImageView redeemcodeIcon;

  /**
   * Typed as IdViewAnimator rather than a framework class, so callers can use its own methods
   * without casting.
   */
  @NonNull
  public final IdViewAnimator rootAnimator;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ConstraintLayout submitRedeemLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewDescription;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final AppCompatTextView walletAmountText;

  @NonNull
  public final AppCompatImageView walletExpandImg;

  @NonNull
  public final RecyclerView walletOptionrecyclerView;

  /**
   * Protected so the subclass can assign it in setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected WalletViewModel mViewModel;

  /**
   * Takes 38 views and bindings after the three base arguments and stores each in the field of the
   * same name. The order is the contract with the subclass. Neighbours often share a type, for
   * example viewDescription, viewLine and viewLine1 are all View, so passing two of them swapped
   * would compile yet point the fields at the wrong widgets.
   */
  public FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton AddMoneyBtn, View addMoneyView, AppCompatImageView addWalletIcon,
      ConstraintLayout addWalletLayout, AppCompatTextView addWalletTv,
      AppCompatTextView amountText, AppCompatTextView balanceText,
      MaterialCardView browseCollection, AppCompatTextView cashText,
      AppCompatEditText customAmountEditText, AppCompatTextView customAmountText,
      ConstraintLayout customWalletLayout, LinearLayout dateAndDescriptionLayout,
      AppCompatTextView dateText, AppCompatTextView descriptionText,
      MaterialCardView igpCashCardView, LinearLayout igpCashLayout,
      ViewShimmerOrderDetailBinding loader, NestedScrollView nestedScrollView,
      LinearLayout noTransactionLayout, AppCompatEditText pinEditText, RecyclerView recyclerView,
      AppCompatImageView redeemArrowImg, AppCompatButton redeemCodeBtn,
      AppCompatEditText redeemCodeEditText, ConstraintLayout redeemCodeLayout,
      AppCompatTextView redeemCodeTv, AppCompatImageView redeemcodeIcon,
      IdViewAnimator rootAnimator, CoordinatorLayout rootLayout,
      ConstraintLayout submitRedeemLayout, TabLayout tabLayout, View viewDescription, View viewLine,
      View viewLine1, AppCompatTextView walletAmountText, AppCompatImageView walletExpandImg,
      RecyclerView walletOptionrecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddMoneyBtn = AddMoneyBtn;
    this.addMoneyView = addMoneyView;
    this.addWalletIcon = addWalletIcon;
    this.addWalletLayout = addWalletLayout;
    this.addWalletTv = addWalletTv;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.browseCollection = browseCollection;
    this.cashText = cashText;
    this.customAmountEditText = customAmountEditText;
    this.customAmountText = customAmountText;
    this.customWalletLayout = customWalletLayout;
    this.dateAndDescriptionLayout = dateAndDescriptionLayout;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.igpCashCardView = igpCashCardView;
    this.igpCashLayout = igpCashLayout;
    this.loader = loader;
    this.nestedScrollView = nestedScrollView;
    this.noTransactionLayout = noTransactionLayout;
    this.pinEditText = pinEditText;
    this.recyclerView = recyclerView;
    this.redeemArrowImg = redeemArrowImg;
    this.redeemCodeBtn = redeemCodeBtn;
    this.redeemCodeEditText = redeemCodeEditText;
    this.redeemCodeLayout = redeemCodeLayout;
    this.redeemCodeTv = redeemCodeTv;
    this.redeemcodeIcon = redeemcodeIcon;
    this.rootAnimator = rootAnimator;
    this.rootLayout = rootLayout;
    this.submitRedeemLayout = submitRedeemLayout;
    this.tabLayout = tabLayout;
    this.viewDescription = viewDescription;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.walletAmountText = walletAmountText;
    this.walletExpandImg = walletExpandImg;
    this.walletOptionrecyclerView = walletOptionrecyclerView;
  }

  /**
   * Returns whatever the subclass's setViewModel last stored, or null before the first call.
   */
  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with root null, the layout
    // is inflated on its own.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_wallet on the given view and casts it to this type.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
