package com.gardavan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardavan.android.R;

/** Binding of layout_home_page_collectionview: a titled grid section. It has no variables. */
public class LayoutHomePageCollectionviewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout framesTrendingLayout;
    @NonNull
    public final AppCompatTextView textViewFrameTitle;
    @NonNull
    public final AppCompatTextView textViewFrameSubTitle;
    @NonNull
    public final GridLayout grid;

    public LayoutHomePageCollectionviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        framesTrendingLayout = (LinearLayout) root;
        textViewFrameTitle = root.findViewById(R.id.textViewFrameTitle);
        textViewFrameSubTitle = root.findViewById(R.id.textViewFrameSubTitle);
        grid = root.findViewById(R.id.grid);
        root.setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static LayoutHomePageCollectionviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_page_collectionview, root, attachToRoot);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
