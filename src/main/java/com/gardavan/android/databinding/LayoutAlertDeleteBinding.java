package com.gardavan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gardavan.android.R;

/**
 * Binding for layout_alert_delete: a plain layout without variables, so binding only finds its views by id.
 */
public class LayoutAlertDeleteBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView noText;

    @NonNull
    public final AppCompatTextView yesText;

    public LayoutAlertDeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        messageText = root.findViewById(R.id.messageText);
        noText = root.findViewById(R.id.noText);
        yesText = root.findViewById(R.id.yesText);
        // The "layout/layout_alert_delete_0" tag only served to find this class.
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
