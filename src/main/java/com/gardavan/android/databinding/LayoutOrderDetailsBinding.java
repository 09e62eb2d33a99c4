/*
 * Holds the order-details card's views, found once by id under the root when the binding is built.
 * It sets no data itself: callers fill the texts and the list. Callers also drive the two status
 * timelines through each scroller's statusView, where setStatusList lays out the steps and
 * currentCount marks how many are done.
 */
package com.gardavan.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavan.android.R;
import com.gardavan.android.customview.StatusViewScroller;

/** Binding of R.layout.layout_order_details. */
public class LayoutOrderDetailsBinding extends PlainBinding {
    @NonNull
    public final TextView orderPackageTv;

    /**
     * Its timeline starts empty, with no step done, until setStatusList and currentCount are
     * called.
     */
    @NonNull
    public final StatusViewScroller statusViewScroller;

    @NonNull
    public final StatusViewScroller statusViewScroller2;

    @NonNull
    public final TextView orderStatusText;

    @NonNull
    public final LinearLayout trackLayout;

    @NonNull
    public final LinearLayout courrierLayout;

    @NonNull
    public final TextView couriertext;

    @NonNull
    public final TextView awbText;

    @NonNull
    public final TextView livetrackTv;

    @NonNull
    public final TextView trackBtn;

    @NonNull
    public final TextView viewOrderItemTv;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The public (DataBindingComponent, View) signature is what DataBinderMapperImpl finds by
     * reflection for the "layout/layout_order_details_0" tag.
     */
    public LayoutOrderDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        orderPackageTv = root.findViewById(R.id.orderPackageTv);
        // Resolves to null if the layout has no view with this id, even though the field is marked
        // @NonNull.
        statusViewScroller = root.findViewById(R.id.statusViewScroller);
        statusViewScroller2 = root.findViewById(R.id.statusViewScroller2);
        orderStatusText = root.findViewById(R.id.orderStatusText);
        trackLayout = root.findViewById(R.id.trackLayout);
        courrierLayout = root.findViewById(R.id.courrierLayout);
        couriertext = root.findViewById(R.id.couriertext);
        awbText = root.findViewById(R.id.awbText);
        livetrackTv = root.findViewById(R.id.livetrackTv);
        trackBtn = root.findViewById(R.id.trackBtn);
        viewOrderItemTv = root.findViewById(R.id.viewOrderItemTv);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
