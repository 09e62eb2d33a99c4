/*
 * Finds the views of a reminder row once by id under the row root, in the constructor, including
 * the container and the two option texts of the inline confirmation. No variables are bound, so
 * whoever holds the binding fills in and shows these views directly.
 */
package com.gardavan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.gardavan.android.R;

/** Binding of layout_reminder_list: one reminder row with its inline delete confirmation. */
public class LayoutReminderListBinding extends PlainBinding {
  @NonNull
  public final TextView alertDialogAlternativeOption;

  @NonNull
  public final TextView alertDialogMainOption;

  @NonNull
  public final LinearLayout constraintLyDialog;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView occassionImg;

  @NonNull
  public final TextView occasion;

  @NonNull
  public final TextView relation;

  @NonNull
  public final LinearLayout relationShipText;

  /**
   * threeDotsImg is typed TextView, not ImageView, so code using it gets only TextView methods.
   */
  @NonNull
  public final TextView threeDotsImg;

  public LayoutReminderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    alertDialogAlternativeOption = root.findViewById(R.id.alertDialogAlternativeOption);
    alertDialogMainOption = root.findViewById(R.id.alertDialogMainOption);
    constraintLyDialog = root.findViewById(R.id.constraintLyDialog);
    dateText = root.findViewById(R.id.dateText);
    monthText = root.findViewById(R.id.monthText);
    // nameText is also an id in other layouts; the lookup stays under this root, so it finds this
    // row's view.
    nameText = root.findViewById(R.id.nameText);
    occassionImg = root.findViewById(R.id.occassionImg);
    occasion = root.findViewById(R.id.occasion);
    relation = root.findViewById(R.id.relation);
    relationShipText = root.findViewById(R.id.relationShipText);
    threeDotsImg = root.findViewById(R.id.threeDotsImg);
  }
}
