/*
 * Checks the rules the order screens rest on. Some tests bind an OrderDetailsAdapter row directly
 * from a model built by order, and others drive MainActivity through its routes and StubBackend.
 * order fills a single-package order with both local and USD amounts, so each currency test can
 * tell which set a screen used. packageRow lays that row out and hands back its binding. The
 * remaining tests cover empty states and reloads, the observer count on the activity across every
 * order screen, and the toasts raised when the backend fails or finds no match.
 */
package com.gardavan.android.order;

import static com.gardavan.android.order.OrderTestSupport.await;
import static com.gardavan.android.order.OrderTestSupport.click;
import static com.gardavan.android.order.OrderTestSupport.destination;
import static com.gardavan.android.order.OrderTestSupport.find;
import static com.gardavan.android.order.OrderTestSupport.observers;
import static com.gardavan.android.order.OrderTestSupport.reload;
import static com.gardavan.android.order.OrderTestSupport.row;
import static com.gardavan.android.order.OrderTestSupport.screen;
import static com.gardavan.android.order.OrderTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavan.android.MainActivity;
import com.gardavan.android.R;
import com.gardavan.android.TestSupport;
import com.gardavan.android.customview.StatusView;
import com.gardavan.android.databinding.LayoutOrderDetailsBinding;
import com.gardavan.android.model.ordermodel.List;
import com.gardavan.android.model.ordermodel.OrderResponseModel;
import com.gardavan.android.model.ordermodel.Orders;
import com.gardavan.android.model.ordermodel.Trkord;
import com.gardavan.android.util.SharedPref;
import com.gardavan.stub.StubBackend;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The rules the order screens rest on: timeline, currencies, empty states and error answers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OrderRulesTest {

    /**
     * Builds an order whose local amounts (900.0 total, 100.0 discount, "49" shipping) differ from
     * its USD amounts (10.5, 1.5, "0"). Its one package line has a date, a tracking number and the
     * given flagFdd. The status string is passed through as given.
     */
    private static OrderResponseModel order(String status, String currency, int flagFdd) {
        OrderResponseModel model = new OrderResponseModel();
        Orders order = model.getData().getOrder();
        order.setId("70001");
        order.setStatus(status);
        order.setCurrency(currency);
        order.setTotal(900.0);
        order.setDscntchrg(100.0);
        order.setShpchrg("49");
        order.setTotalusd(10.5);
        order.setDscntchrgusd(1.5);
        order.setShpchrgusd("0");
        order.setTrkord(new Trkord());
        List line = new List();
        line.setVid("V1");
        line.setSdate("15 Jan");
        line.setFlagFdd(flagFdd);
        line.setAwbno("AWB1");
        order.getList().add(line);
        return model;
    }

    /** One package row of the details list, bound for the order. */
    private static LayoutOrderDetailsBinding packageRow(OrderResponseModel model) {
        // The app theme is wrapped around the application context so the row's styled views can
        // inflate.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        OrderDetailsAdapter adapter = new OrderDetailsAdapter(context, null, model);
        list.setAdapter(adapter);
        // setItems takes a list of packages, each a list of lines, so the singleton makes one
        // package holding the order's lines.
        adapter.setItems(Collections.singletonList(model.getData().getOrder().getList()));
        // Measuring and laying out at 1080 by 2000 makes the RecyclerView create and bind its
        // first row. Without this, getChildAt(0) has nothing to return.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return DataBindingUtil.getBinding(list.getChildAt(0));
    }

    /**
     * Returns the label of the i-th child of a StatusView, read as a TextView. Index 3 is the
     * fourth step.
     */
    private static String step(StatusView view, int i) {
        return ((TextView) view.getChildAt(i)).getText().toString();
    }

    @Test
    public void timelineStepsFollowStatus() {
        String[] statuses = {"Processed", "Dispatched", "Delivered"};
        // The timeline count is the status index plus 2: Processed 2, Dispatched 3, Delivered 4.
        for (int i = 0; i < statuses.length; i++) {
            LayoutOrderDetailsBinding row = packageRow(order(statuses[i], "INR", 1));
            assertEquals(statuses[i], i + 2, row.statusViewScroller.getStatusView().getCurrentCount());
        }
        // With flagFdd 1 and status Delivered, the fourth step reads Delivered, the second
        // timeline shows the line's date, and the courier block is shown.
        LayoutOrderDetailsBinding delivered = packageRow(order("Delivered", "INR", 1));
        assertEquals("Delivered", step(delivered.statusViewScroller.getStatusView(), 3));
        assertEquals("15 Jan", step(delivered.statusViewScroller2.getStatusView(), 3));
        assertEquals(View.VISIBLE, delivered.courrierLayout.getVisibility());

        // With flagFdd 0 and status Dispatched, the fourth step is the expected delivery and its
        // date reads as tentative. Live tracking is shown and the courier block is hidden.
        LayoutOrderDetailsBinding dispatched = packageRow(order("Dispatched", "INR", 0));
        assertEquals("Expected\nDelivery", step(dispatched.statusViewScroller.getStatusView(), 3));
        assertEquals("Tentatively\non\n15 Jan", step(dispatched.statusViewScroller2.getStatusView(), 3));
        assertEquals(View.VISIBLE, dispatched.livetrackTv.getVisibility());
        assertEquals(View.GONE, dispatched.courrierLayout.getVisibility());

        // The lowercase status "cancelled" hides both the timeline and tracking and shows a plain
        // status text instead.
        LayoutOrderDetailsBinding cancelled = packageRow(order("cancelled", "INR", 1));
        assertEquals(View.GONE, cancelled.statusViewScroller.getVisibility());
        assertEquals(View.GONE, cancelled.trackLayout.getVisibility());
        assertEquals(View.VISIBLE, cancelled.orderStatusText.getVisibility());
    }

    @Test
    public void detailsTotalsFollowOrderCurrency() {
        // The test starts at the track-order route only to get a navigation host, then opens
        // details with the built model passed under the history fragment's argument key.
        MainActivity activity = TestSupport.startAt("trackorder");
        Bundle args = new Bundle();
        args.putSerializable(OrderHistoryFragment.Companion.getARG_ORDER_DATA(), order("Processed", "USD", 1));
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.fragmentOrderDetails, args);
        // USD 12.00 is 10.50 + 1.50, taken from the USD fields, and the USD shipping of "0" shows
        // as FREE.
        await(activity, "USD 12.00");
        View root = activity.getWindow().getDecorView();
        assertTrue(shows(root, "USD 1.50") && shows(root, "FREE") && shows(root, "USD 10.50"));
    }

    @Test
    public void historyTotalsFollowSelectedCurrency() {
        // The currency preference is set before launch, so the history rows show the stub orders'
        // USD figures.
        SharedPref.getInstance().setStringValue("currency", "USD");
        MainActivity activity = TestSupport.startAt("orders");
        await(activity, "Order #50001");
        View row = row(activity.findViewById(R.id.recyclerView), "Order #50001");
        assertTrue(shows(row, "USD 22.80") && shows(row, "USD 9.60"));
    }

    @Test
    public void noOrdersOffersExploreStore() {
        // This user id returns no orders from the stub backend, so both empty states can be
        // checked.
        SharedPref.getInstance().setStringValue("user_id", "U1003");
        MainActivity activity = TestSupport.startAt("orders", false);
        await(activity, "You have not placed any order yet");
        click(await(activity, "Explore Store"));
        // Explore Store does not navigate here. It raises a toast with the home_page_outside text.
        assertEquals(activity.getString(R.string.home_page_outside), ShadowToast.getTextOfLatestToast());

        Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.fragmentTrackOrder);
        await(activity, "You have no order to track");
        // The track-order screen has its own empty message, and its Explore Store button is
        // enabled.
        assertTrue(await(activity, "Explore Store").isEnabled());
    }

    @Test
    public void reloadWithOrdersHidesNoOrderState() {
        SharedPref.getInstance().setStringValue("user_id", "U1003");
        MainActivity activity = TestSupport.startAt("orders", false);
        await(activity, "You have not placed any order yet");
        // The user id is switched to the signed-in account before reload, so the same screen must
        // replace its empty state with the list.
        SharedPref.getInstance().setStringValue("user_id", StubBackend.SIGNED_IN);
        reload(activity);
        await(activity, "Order #50001");
        // Both the empty message and Explore Store must be gone once orders appear.
        assertNull(find(activity.getWindow().getDecorView(), "You have not placed any order yet"));
        assertNull(find(activity.getWindow().getDecorView(), "Explore Store"));
    }

    @Test
    public void orderScreensLeaveNoObserversOnTheActivity() {
        MainActivity activity = TestSupport.startAt("orders");
        await(activity, "Order #50001");
        // The count taken after the first load is the baseline that each later screen visit is
        // compared against.
        int before = observers(activity);
        reload(activity);
        await(activity, "Order #50001");
        assertEquals("history reload", before, observers(activity));

        click(find(row(activity.findViewById(R.id.recyclerView), "Order #50001"), "Order Details"));
        await(activity, "₹ 1998.00");
        click(activity.findViewById(R.id.headerBack));
        await(activity, "Order #50001");
        assertEquals("details", before, observers(activity));

        // A non-empty message is typed so that Submit passes validation and reaches the shared
        // state.
        click(find(row(activity.findViewById(R.id.recyclerView), "Order #50001"), "Feedback"));
        await(activity, "Hi Test User");
        ((TextView) activity.findViewById(R.id.edtMessage)).setText("Lovely");
        click(activity.findViewById(R.id.tvSubmit));
        await(activity, "Thank you! Your feedback has been shared.");
        click(activity.findViewById(R.id.headerBack));
        await(activity, "Order #50001");
        // The feedback slider's Compose recomposer stays with the window.
        assertEquals("feedback", ++before, observers(activity));

        Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.fragmentTrackOrder);
        await(activity, "50002");
        click(activity.findViewById(R.id.headerBack));
        await(activity, "Order #50001");
        assertEquals("track order", before, observers(activity));

        // The email screen is left only after a toast appears, so the track request has been
        // answered before going back.
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.fragmentTrackOrderWithEmail);
        await(activity, "Email ID");
        ((TextView) activity.findViewById(R.id.edtOrderId)).setText("50001");
        ((TextView) activity.findViewById(R.id.edtEmail)).setText("other.buyer@example.com");
        click(activity.findViewById(R.id.btnTrackOrder));
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        click(activity.findViewById(R.id.headerBack));
        await(activity, "Order #50001");
        assertEquals("track by email", before, observers(activity));
    }

    @Test
    public void detailsFetchFailureShowsErrorAndGoesBack() {
        MainActivity activity = TestSupport.startAt("orders");
        await(activity, "Order #50001");
        OrderTestSupport.pause();
        ((OrderHistoryFragment) screen(activity)).onItemClicked("99999", "order_detail");
        TestSupport.waitFor(() -> "Order not found".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure toast, navigation stays on order history.
        assertEquals(R.id.fragmentOrderHistory, destination(activity));
    }

    @Test
    public void trackByEmailWithoutMatchShowsBackendError() {
        MainActivity activity = TestSupport.startAt("trackorderemail");
        ((TextView) activity.findViewById(R.id.edtOrderId)).setText("50001");
        ((TextView) activity.findViewById(R.id.edtEmail)).setText("other.buyer@example.com");
        click(activity.findViewById(R.id.btnTrackOrder));
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The backend's failure message reaches the toast unchanged, and the email screen stays
        // open.
        assertEquals("No order matches this order id and email", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.fragmentTrackOrderWithEmail, destination(activity));
    }

    @Test
    public void trackByEmailSendsTheEmailAsTyped() {
        MainActivity activity = TestSupport.startAt("trackorderemail");
        String[] sent = new String[1];
        // Overriding the route captures the email parameter and answers with a failure, so no
        // details screen opens.
        StubBackend.route("GET", "trackOrder-without-login", req -> {
            sent[0] = req.param("email");
            return StubBackend.failure("No order matches this order id and email");
        });
        ((TextView) activity.findViewById(R.id.edtOrderId)).setText("50001");
        ((TextView) activity.findViewById(R.id.edtEmail)).setText("test.user+gifts@example.com");
        click(activity.findViewById(R.id.btnTrackOrder));
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The plus sign in the address must reach the backend exactly as typed.
        assertEquals("test.user+gifts@example.com", sent[0]);
    }

    @Test
    public void feedbackCheckShowsSharedForAnsweredOrder() {
        MainActivity activity = TestSupport.startAt("orders");
        await(activity, "Order #50003");
        // Order #50003 already has feedback, so its feedback screen opens in the shared state and
        // has no Submit button.
        click(find(row(activity.findViewById(R.id.recyclerView), "Order #50003"), "Feedback"));
        await(activity, "Thank you! Your feedback has been shared.");
        assertNull(find(activity.getWindow().getDecorView(), "Submit"));
    }
}
