/*
 * Gives one order item row its four text views and its thumbnail image, each looked up once by id
 * under the row root in the constructor and fixed from then on. The layout binds no variables, so
 * showing an item means setting these views directly.
 */
package com.gardavan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gardavan.android.R;

/** Binding of R.layout.layout_order_item. */
public class LayoutOrderItemBinding extends PlainBinding {
    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView standardPriceTv;

    @NonNull
    public final TextView dateAndTimeTv;

    @NonNull
    public final ImageView thumbNailImg;

    public LayoutOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        titleTv = root.findViewById(R.id.titleTv);
        priceTv = root.findViewById(R.id.priceTv);
        standardPriceTv = root.findViewById(R.id.standardPriceTv);
        dateAndTimeTv = root.findViewById(R.id.dateAndTimeTv);
        thumbNailImg = root.findViewById(R.id.thumbNailImg);
    }
}
