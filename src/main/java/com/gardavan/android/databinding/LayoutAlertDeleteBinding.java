package com.gardavan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.gardavan.android.R;

/**
 * Binding for layout_alert_delete: a plain layout without variables, so binding only finds its views by id.
 */
public class LayoutAlertDeleteBinding extends PlainBinding {
    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView noText;

    @NonNull
    public final AppCompatTextView yesText;

    /**
     * noText and yesText get their click listeners from MyAlertDialog: "No" leads to the main
     * option, "Yes" to the alternative one.
     */
    public LayoutAlertDeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        messageText = root.findViewById(R.id.messageText);
        noText = root.findViewById(R.id.noText);
        yesText = root.findViewById(R.id.yesText);
        // The "layout/layout_alert_delete_0" tag only served to find this class.
    }
}
