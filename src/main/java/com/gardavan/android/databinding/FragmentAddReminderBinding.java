/*
 * Binds the add-reminder form to a ReminderViewModel, finding its views once by id in the
 * constructor. Data moves along two paths. The listeners set up in the constructor read mViewModel
 * when they fire, so they follow whatever view model is set later. The name field is filled by
 * executeBindings, after invalidateAll marks the binding dirty and asks for a rebind. setVariable
 * and setViewModel are the two ways a view model comes in.
 */
package com.gardavan.android.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.gardavan.android.BR;
import com.gardavan.android.R;
import com.gardavan.android.profilewidget.reminder.ReminderViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of fragment_add_reminder. The name field is two-way bound to viewModel.name, and a click
 * on the date field calls viewModel.onDisplayTimePickerDialogClick.
 */
public class FragmentAddReminderBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseRelationText;

  @NonNull
  public final TextView destroyImg;

  @NonNull
  public final EditText dobEt;

  @NonNull
  public final MaterialCardView dobLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView messageErrorDate;

  @NonNull
  public final TextView messageErrorOccasion;

  @NonNull
  public final TextView messageErrorRelationship;

  @NonNull
  public final TextView messageErrorTV;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final MaterialCardView nameLayout;

  @NonNull
  public final MaterialCardView ocassionCardView;

  @NonNull
  public final RecyclerView ocassionRecyclerView;

  @NonNull
  public final RecyclerView recyclerviewRelationShip;

  @NonNull
  public final LinearLayout rlReminderHeader;

  @NonNull
  public final View rlReminderHeaderDivider;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final Button updateBtn;

  /**
   * Null until a view model is set. While it is null, both listeners do nothing and
   * executeBindings passes null text to the name field.
   */
  @Nullable
  protected ReminderViewModel mViewModel;

  /**
   * Starts true so the first rebind runs. It is read and written under this object's lock, which
   * hasPendingBindings and invalidateAll also take.
   */
  private boolean dirty = true;

  public FragmentAddReminderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No observable fields are tracked, so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0);
    chooseRelationText = root.findViewById(R.id.chooseRelationText);
    destroyImg = root.findViewById(R.id.destroyImg);
    dobEt = root.findViewById(R.id.dobEt);
    dobLayout = root.findViewById(R.id.dobLayout);
    headerText = root.findViewById(R.id.headerText);
    messageErrorDate = root.findViewById(R.id.messageErrorDate);
    messageErrorOccasion = root.findViewById(R.id.messageErrorOccasion);
    messageErrorRelationship = root.findViewById(R.id.messageErrorRelationship);
    messageErrorTV = root.findViewById(R.id.messageErrorTV);
    nameEt = root.findViewById(R.id.nameEt);
    nameLayout = root.findViewById(R.id.nameLayout);
    ocassionCardView = root.findViewById(R.id.ocassionCardView);
    ocassionRecyclerView = root.findViewById(R.id.ocassionRecyclerView);
    recyclerviewRelationShip = root.findViewById(R.id.recyclerviewRelationShip);
    rlReminderHeader = root.findViewById(R.id.rlReminderHeader);
    rlReminderHeaderDivider = root.findViewById(R.id.rlReminderHeaderDivider);
    txtDate = root.findViewById(R.id.txtDate);
    updateBtn = root.findViewById(R.id.updateBtn);
    // android:onClick="@{viewModel::onDisplayTimePickerDialogClick}"
    dobEt.setOnClickListener(v -> {
      // Read at click time, so a view model set after construction still gets the clicks.
      if (mViewModel != null) mViewModel.onDisplayTimePickerDialogClick(v);
    });
    // android:text="@={viewModel.name}": edits go back to the view model
    nameEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Every edit is passed to setName, including text written by executeBindings.
        if (mViewModel != null) mViewModel.setName(s.toString());
      }
    });
    // Clears the "layout/fragment_add_reminder_0" tag that DataBinderMapperImpl read to pick this
    // class, before the binding registers itself on the root.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Nullable
  public ReminderViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable ReminderViewModel viewModel) {
    mViewModel = viewModel;
    // Marks the name field for rebinding before observers of the viewModel property hear of the
    // change.
    invalidateAll();
    notifyPropertyChanged(BR.viewModel);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id is refused with false; a value of the wrong class throws ClassCastException.
    if (variableId != BR.viewModel) return false;
    setViewModel((ReminderViewModel) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public synchronized boolean hasPendingBindings() {
    return dirty;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flag is set under the lock and then a rebind is requested, so several calls before the
      // next frame lead to one pass.
      dirty = true;
    }
    requestRebind();
  }

  /** Puts the view model's name into the name field (the text is left alone when it is the same). */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the view model is read, so an invalidateAll that lands during this pass
      // leaves the binding dirty for another one.
      dirty = false;
    }
    TextViewBindingAdapter.setText(nameEt, mViewModel != null ? mViewModel.getName() : null);
  }
}
