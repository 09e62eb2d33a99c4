/*
 * Holds the address screen's views as public final fields, each found once by id under the root
 * when the binding is built. No data flows through it; callers fill and watch the views
 * themselves. DataBinderMapperImpl builds it from the root's "layout/fragment_add_address_0" tag,
 * trying FragmentAddAddressBindingImpl first and then this class.
 */
package com.gardavan.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.gardavan.android.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding for fragment_add_address: a plain layout without variables, so binding only finds its views by id.
 */
public class FragmentAddAddressBinding extends PlainBinding {
    @NonNull
    public final ChipGroup addressTagGroup;

    @NonNull
    public final AppCompatTextView cbSelectAll;

    @NonNull
    public final AppCompatTextView emptyAddressLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RadioButton rbMultipleAddress;

    @NonNull
    public final RadioButton rbSingleAddress;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RadioGroup rgAddress;

    @NonNull
    public final AppCompatEditText searchAddress;

    @NonNull
    public final RelativeLayout searchRelativeView;

    @NonNull
    public final LinearLayout selectAllLayout;

    @NonNull
    public final AppCompatTextView txtDeleteAll;

    @NonNull
    public final RelativeLayout viewRl;

    /**
     * Kept public with exactly these parameter types because the mapper finds it with
     * getConstructor(DataBindingComponent.class, View.class). With any other signature the lookup
     * falls through and binding ends in IllegalArgumentException.
     */
    public FragmentAddAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // findViewById searches the root and all its descendants; an id missing from the inflated
        // layout leaves its field null despite the @NonNull mark.
        addressTagGroup = root.findViewById(R.id.addressTagGroup);
        cbSelectAll = root.findViewById(R.id.cbSelectAll);
        emptyAddressLayout = root.findViewById(R.id.emptyAddressLayout);
        nestedScrollView = root.findViewById(R.id.nestedScrollView);
        rbMultipleAddress = root.findViewById(R.id.rbMultipleAddress);
        rbSingleAddress = root.findViewById(R.id.rbSingleAddress);
        recyclerView = root.findViewById(R.id.recyclerView);
        rgAddress = root.findViewById(R.id.rgAddress);
        searchAddress = root.findViewById(R.id.searchAddress);
        searchRelativeView = root.findViewById(R.id.searchRelativeView);
        selectAllLayout = root.findViewById(R.id.selectAllLayout);
        txtDeleteAll = root.findViewById(R.id.txtDeleteAll);
        viewRl = root.findViewById(R.id.viewRl);
        // The "layout/fragment_add_address_0" tag only served to find this class.
    }
}
