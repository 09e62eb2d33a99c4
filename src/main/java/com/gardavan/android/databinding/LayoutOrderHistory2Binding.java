/*
 * Gives one product line of an order history its image and text views. Each view is found by id
 * under the row root once, in the constructor, and PlainBinding supplies the binding behaviour, so
 * the fields never change afterwards.
 */
package com.gardavan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gardavan.android.R;

/** Binding of R.layout.layout_order_history_2. */
public class LayoutOrderHistory2Binding extends PlainBinding {
    @NonNull
    public final View view;

    @NonNull
    public final ImageView productImg;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final TextView productqty;

    public LayoutOrderHistory2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Each id must exist under root, since findViewById yields null for a missing view and the
        // field would then keep that null.
        view = root.findViewById(R.id.view);
        productImg = root.findViewById(R.id.productImg);
        productName = root.findViewById(R.id.productName);
        productPrice = root.findViewById(R.id.productPrice);
        productqty = root.findViewById(R.id.productqty);
    }
}
