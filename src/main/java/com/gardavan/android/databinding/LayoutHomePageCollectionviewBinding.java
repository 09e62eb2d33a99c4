/*
 * Binds a grid section whose root is itself the LinearLayout field, with the title, subtitle and
 * grid found by id below it. inflate goes through DataBindingUtil, which passes the new root to
 * the app's DataBinderMapperImpl. The mapper builds this class from the root's layout tag.
 */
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

import com.gardavan.android.R;

/** Binding of layout_home_page_collectionview: a titled grid section. It has no variables. */
public class LayoutHomePageCollectionviewBinding extends PlainBinding {
    @NonNull
    public final LinearLayout framesTrendingLayout;
    @NonNull
    public final AppCompatTextView textViewFrameTitle;
    @NonNull
    public final AppCompatTextView textViewFrameSubTitle;
    @NonNull
    public final GridLayout grid;

    public LayoutHomePageCollectionviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The root is cast rather than looked up, so a layout whose root is not a LinearLayout
        // fails here with ClassCastException.
        framesTrendingLayout = (LinearLayout) root;
        textViewFrameTitle = root.findViewById(R.id.textViewFrameTitle);
        textViewFrameSubTitle = root.findViewById(R.id.textViewFrameSubTitle);
        grid = root.findViewById(R.id.grid);
    }

    @NonNull
    public static LayoutHomePageCollectionviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast comes from the inferred return type, so the mapper must return this class for
        // this layout.
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_page_collectionview, root, attachToRoot);
    }
}
