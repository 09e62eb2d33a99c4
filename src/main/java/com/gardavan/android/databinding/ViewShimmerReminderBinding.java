/*
 * Wraps the reminder strip's LinearLayout root and its one text view, both found once in bind and
 * held for the binding's life.
 */
package com.gardavan.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.gardavan.android.R;

/** Binding of view_shimmer_reminder, the strip included at the top of the reminder list. */
public final class ViewShimmerReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReminders;

  private ViewShimmerReminderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReminders) {
    this.rootView = rootView;
    this.tvReminders = tvReminders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerReminderBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException unless rootView is a LinearLayout, and tvReminders is
    // null if that id is missing under it.
    return new ViewShimmerReminderBinding((LinearLayout) rootView, rootView.findViewById(R.id.tvReminders));
  }
}
