/*
 * Finds the title text view once by id under the root. DataBinderMapperImpl builds it through this
 * public (DataBindingComponent, View) constructor.
 */
package com.gardavan.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gardavan.android.R;

/** Binding of R.layout.item_app_title_layout. */
public class ItemAppTitleLayoutBinding extends PlainBinding {
    @NonNull
    public final TextView titleTxt;

    public ItemAppTitleLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Null if the inflated layout has no titleTxt.
        titleTxt = root.findViewById(R.id.titleTxt);
    }
}
