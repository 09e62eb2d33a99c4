/*
 * Exposes the reminder screen's views, found once by id under the root. It also holds a
 * ReminderViewModel set through setVariable or setViewModel. Because no view is bound to the view
 * model, setting one only notifies observers of the viewModel property and starts no rebind. The
 * shimmer placeholder comes as its own nested binding, built from the view with id viewShimmer.
 */
package com.gardavan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.gardavan.android.BR;
import com.gardavan.android.R;
import com.gardavan.android.profilewidget.reminder.ReminderViewModel;

/**
 * Binding of fragment_reminder: the reminder list, the empty state with the four default cards and
 * the add button. The view model variable is held for the screen; no view reads from it.
 */
public class FragmentReminderBinding extends PlainBinding {
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final LinearLayout llAddReminder;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewReminder;

  @NonNull
  public final LinearLayout success;

  @NonNull
  public final TextView txtAddReminder;

  @NonNull
  public final TextView txtReminderDesc1;

  @NonNull
  public final TextView txtReminderDesc2;

  @NonNull
  public final TextView txtReminderDesc3;

  @NonNull
  public final TextView txtReminderDesc4;

  @NonNull
  public final TextView txtReminderTitle1;

  @NonNull
  public final TextView txtReminderTitle2;

  @NonNull
  public final TextView txtReminderTitle3;

  @NonNull
  public final TextView txtReminderTitle4;

  /**
   * Nested binding made by ViewShimmerReminderBinding.bind from the view with id viewShimmer when
   * this binding is built.
   */
  @NonNull
  public final ViewShimmerReminderBinding viewShimmer;

  /**
   * Held only so the screen can fetch it back with getViewModel; null until set.
   */
  @Nullable
  protected ReminderViewModel mViewModel;

  /**
   * Public with this exact signature so DataBinderMapperImpl can build it by reflection from the
   * root's "layout/fragment_reminder_0" tag.
   */
  public FragmentReminderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    img1 = root.findViewById(R.id.img1);
    img2 = root.findViewById(R.id.img2);
    img3 = root.findViewById(R.id.img3);
    img4 = root.findViewById(R.id.img4);
    llAddReminder = root.findViewById(R.id.llAddReminder);
    nestedScrollView = root.findViewById(R.id.nestedScrollView);
    recyclerViewReminder = root.findViewById(R.id.recyclerViewReminder);
    success = root.findViewById(R.id.success);
    txtAddReminder = root.findViewById(R.id.txtAddReminder);
    txtReminderDesc1 = root.findViewById(R.id.txtReminderDesc1);
    txtReminderDesc2 = root.findViewById(R.id.txtReminderDesc2);
    txtReminderDesc3 = root.findViewById(R.id.txtReminderDesc3);
    txtReminderDesc4 = root.findViewById(R.id.txtReminderDesc4);
    txtReminderTitle1 = root.findViewById(R.id.txtReminderTitle1);
    txtReminderTitle2 = root.findViewById(R.id.txtReminderTitle2);
    txtReminderTitle3 = root.findViewById(R.id.txtReminderTitle3);
    txtReminderTitle4 = root.findViewById(R.id.txtReminderTitle4);
    viewShimmer = ViewShimmerReminderBinding.bind(root.findViewById(R.id.viewShimmer));
  }

  @Nullable
  public ReminderViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable ReminderViewModel viewModel) {
    mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.viewModel is accepted; other ids return false, and a value that is not a
    // ReminderViewModel throws ClassCastException.
    if (variableId != BR.viewModel) return false;
    setViewModel((ReminderViewModel) variable);
    return true;
  }
}
