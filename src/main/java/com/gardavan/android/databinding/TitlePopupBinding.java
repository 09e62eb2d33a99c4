package com.gardavan.android.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.gardavan.android.R;

/**
 * Binding for title_popup: a plain layout without variables, so binding only finds its views by id.
 */
public class TitlePopupBinding extends PlainBinding {
    @NonNull
    public final RadioButton female;

    @NonNull
    public final RadioButton male;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Each id must be in title_popup. A field type that does not match the view in the layout
     * throws at its assignment.
     */
    public TitlePopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        female = root.findViewById(R.id.female);
        male = root.findViewById(R.id.male);
        radioGroup = root.findViewById(R.id.radioGroup);
        // The "layout/title_popup_0" tag only served to find this class.
    }
}
