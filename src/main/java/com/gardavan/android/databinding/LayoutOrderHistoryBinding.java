/*
 * Gives an order history row its views, each found once by id under the row root after
 * PlainBinding has set up that root. The row carries its own RecyclerView, which shows nothing
 * until the code that owns this binding gives it a layout manager and an adapter.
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

/** Binding of R.layout.layout_order_history. */
public class LayoutOrderHistoryBinding extends PlainBinding {
    @NonNull
    public final TextView orderNo;

    @NonNull
    public final TextView orderStatus;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final LinearLayout llShowMore;

    @NonNull
    public final TextView showMore;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView orderFeedback;

    @NonNull
    public final TextView orderDetails;

    public LayoutOrderHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Lookups are scoped to root, so the same id in another row or layout does not clash, and
        // a missing id leaves its field null.
        orderNo = root.findViewById(R.id.orderNo);
        orderStatus = root.findViewById(R.id.orderStatus);
        date = root.findViewById(R.id.date);
        totalPrice = root.findViewById(R.id.totalPrice);
        llShowMore = root.findViewById(R.id.llShowMore);
        showMore = root.findViewById(R.id.showMore);
        recyclerView = root.findViewById(R.id.recyclerView);
        orderFeedback = root.findViewById(R.id.orderFeedback);
        orderDetails = root.findViewById(R.id.orderDetails);
    }
}
