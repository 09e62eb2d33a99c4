package com.gardavan.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gardavan.android.R;

/**
 * Binding for error_popup_window_layout: a plain layout without variables, so binding only finds its views by id.
 */
public class ErrorPopupWindowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final AppCompatTextView text;

    public ErrorPopupWindowLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        parentLayout = root.findViewById(R.id.parentLayout);
        text = root.findViewById(R.id.text);
        // The "layout/error_popup_window_layout_0" tag only served to find this class.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }
}
