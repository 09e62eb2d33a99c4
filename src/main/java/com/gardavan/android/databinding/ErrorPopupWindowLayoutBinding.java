package com.gardavan.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.gardavan.android.R;

/**
 * Binding for error_popup_window_layout: a plain layout without variables, so binding only finds its views by id.
 */
public class ErrorPopupWindowLayoutBinding extends PlainBinding {
    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final AppCompatTextView text;

    public ErrorPopupWindowLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        parentLayout = root.findViewById(R.id.parentLayout);
        text = root.findViewById(R.id.text);
        // The "layout/error_popup_window_layout_0" tag only served to find this class.
    }
}
