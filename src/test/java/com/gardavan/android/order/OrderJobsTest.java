/*
 * Drives the order screens end to end under Robolectric: each test opens MainActivity at a named
 * route with TestSupport.startAt, waits for visible text with await, then finds rows and views by
 * their text and clicks them. It then checks what the screen shows, where navigation lands and
 * what reaches StubBackend. Where a test needs a request value, it overrides a backend route with
 * a lambda that stores the parameter in a one-element array, which it reads after the screen
 * reacts. The feedback test reaches a Compose slider through its semantics tree, using slider and
 * withProgress.
 */
package com.gardavan.android.order;

import static com.gardavan.android.order.OrderTestSupport.await;
import static com.gardavan.android.order.OrderTestSupport.click;
import static com.gardavan.android.order.OrderTestSupport.destination;
import static com.gardavan.android.order.OrderTestSupport.find;
import static com.gardavan.android.order.OrderTestSupport.row;
import static com.gardavan.android.order.OrderTestSupport.screen;
import static com.gardavan.android.order.OrderTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavan.android.MainActivity;
import com.gardavan.android.R;
import com.gardavan.android.TestSupport;
import com.gardavan.android.databinding.FragmentOrderFeedbackBinding;
import com.gardavan.android.databinding.FragmentOrderTrackBinding;
import com.gardavan.android.databinding.FragmentOrderTrackEmailBinding;
import com.gardavan.android.databinding.LayoutOrderDetailsBinding;
import com.gardavan.stub.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** One test per order screen use, from the launcher through the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OrderJobsTest {

    @Test
    public void historyListsOrdersAndTogglesProducts() {
        // Waiting for the first order's title ensures the history list is bound before rows are
        // looked up in it.
        MainActivity activity = TestSupport.startAt("orders");
        await(activity, "Order #50001");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View row = row(list, "Order #50001");
        // The collapsed row shows status, date and total, while a product further down the order
        // stays hidden until Show More is clicked.
        assertTrue(shows(row, "Delivered") && shows(row, "12 Jan 2025") && shows(row, "₹ 1898.00"));
        assertFalse(shows(row, "Greeting Card"));
        click(find(row, "Show More"));
        // The toggle is checked through waitFor, so the row may redraw some time after the click
        // returns.
        TestSupport.waitFor(() -> shows(row, "Greeting Card") && shows(row, "Show Less"));
        click(find(row, "Show Less"));
        TestSupport.waitFor(() -> !shows(row, "Greeting Card"));
        // Order #50002's row has no Show More control at all, so the toggle does not appear on
        // every row.
        assertNull(find(row(list, "Order #50002"), "Show More"));
    }

    @Test
    public void detailsShowTotalsPackagesAndTracking() {
        MainActivity activity = TestSupport.startAt("orders");
        await(activity, "Order #50001");
        click(find(row(activity.findViewById(R.id.recyclerView), "Order #50001"), "Order Details"));
        // Awaiting the larger total first means the details screen is bound. The screen then shows
        // 1998.00 beside 100.00, FREE and 1898.00, which fits 1898 + 100 = 1998.
        await(activity, "₹ 1998.00");
        View root = activity.getWindow().getDecorView();
        assertTrue(shows(root, "50001") && shows(root, "₹ 100.00") && shows(root, "FREE") && shows(root, "₹ 1898.00"));
        // Name and address are matched as one text joined by a newline.
        assertTrue(shows(root, "Asha Rao\n12 MG Road, Bengaluru 560001"));
        // R.id.recyclerView is also the history list's id, so the package list is looked up inside
        // the current screen's view.
        RecyclerView packages = screen(activity).requireView().findViewById(R.id.recyclerView);
        assertEquals(2, packages.getAdapter().getItemCount());
        LayoutOrderDetailsBinding first = DataBindingUtil.getBinding(row(packages, "🎁 Package 1 (2 items)"));
        // A timeline count of 4 is the same count the rules test expects for a delivered package.
        assertEquals(4, first.statusViewScroller.getStatusView().getCurrentCount());
        assertTrue(shows(first.getRoot(), "BlueDart") && shows(first.getRoot(), "BD778812"));

        // Opening the items reveals the delivery slot inside the same package row.
        click(find(first.getRoot(), "View Order Items (2)"));
        TestSupport.waitFor(() -> shows(first.getRoot(), "By 15 Jan 9am-9pm"));
        click(first.trackBtn);
        // Robolectric records the started intent instead of launching it, so its data string shows
        // the tracking address built from the package's tracking number.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://127.0.0.1/track/BD778812", opened.getDataString());

        // Back shows the kept list again, not the loader.
        click(activity.findViewById(R.id.headerBack));
        await(activity, "Order #50001");
    }

    @Test
    public void feedbackChecksMessageAndSubmitsRating() {
        MainActivity activity = TestSupport.startAt("orders");
        // The one-element array lets the route lambda store the rating for the assertion at the
        // end.
        String[] rating = new String[1];
        StubBackend.route("POST", "customerFeedback", req -> {
            rating[0] = req.param("rating");
            return "{\"status\":\"Success\",\"data\":{}}";
        });
        await(activity, "Order #50001");
        click(find(row(activity.findViewById(R.id.recyclerView), "Order #50001"), "Feedback"));
        await(activity, "Hi Test User");
        FragmentOrderFeedbackBinding b = DataBindingUtil.getBinding(screen(activity).requireView());
        SemanticsNode slider = slider(b.composeView);
        // The slider starts at 8 before the test touches it.
        assertEquals(8f, slider.getConfig().get(SemanticsProperties.INSTANCE.getProgressBarRangeInfo()).getCurrent(), 0f);
        // Invoking the SetProgress action directly changes the value the way accessibility input
        // would, and the avatar image switches with it.
        assertTrue(slider.getConfig().get(SemanticsActions.INSTANCE.getSetProgress()).getAction().invoke(5f));
        assertTrue(avatar(b).contains("mood05"));
        // The test waits until the slider's own semantics report 5, so it can see that the value
        // was kept.
        TestSupport.waitFor(() -> slider(b.composeView).getConfig().get(SemanticsProperties.INSTANCE.getProgressBarRangeInfo()).getCurrent() == 5f);
        // The view-based rangeSlider drives the same avatar, here to mood03.
        b.rangeSlider.setValue(3f);
        assertTrue(avatar(b).contains("mood03"));

        click(b.tvSubmit);
        // Submitting with an empty message shows the error and leaves the shared panel hidden.
        assertEquals(View.VISIBLE, b.messageErrorTV.getVisibility());
        assertEquals(View.GONE, b.llFeedbackShared.getVisibility());
        b.edtMessage.setText("Fresh flowers, on time");
        // The rating is set to 6 just before the valid submit, so the request must carry this
        // value.
        assertTrue(slider(b.composeView).getConfig().get(SemanticsActions.INSTANCE.getSetProgress()).getAction().invoke(6f));
        click(b.tvSubmit);
        TestSupport.waitFor(() -> b.llFeedbackShared.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.llFeedbackPending.getVisibility());
        // The backend receives the float rating rendered as "6.0".
        assertEquals("6.0", rating[0]);
    }

    /**
     * Reads the tag that Glide keeps on the avatar view under its custom-view-target id, as a
     * string. The tests only check it with contains, and a missing tag becomes "null".
     */
    private static String avatar(FragmentOrderFeedbackBinding b) {
        return String.valueOf(b.imgAvtar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    /** The feedback screen's Compose slider: the semantics node that takes a progress. */
    private static SemanticsNode slider(ComposeView view) {
        // The ComposeView's first child is its Compose root. Its unmerged semantics tree is
        // searched, so the slider node is not folded into a parent.
        return withProgress(((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
    }

    /**
     * Depth-first search that returns the first node, the given node first, offering a SetProgress
     * action. It returns null when no node in the subtree has one.
     */
    private static SemanticsNode withProgress(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withProgress(child);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void feedbackSuccessGoesBackToOrders() {
        // The test starts directly on the success screen, and its button leads back to order
        // history.
        MainActivity activity = TestSupport.startAt("feedbacksuccess");
        click(await(activity, "Back to orders"));
        assertEquals(R.id.fragmentOrderHistory, destination(activity));
    }

    @Test
    public void trackOrderPicksAnOrderAndOpensDetails() {
        MainActivity activity = TestSupport.startAt("trackorder");
        await(activity, "50002");
        FragmentOrderTrackBinding b = DataBindingUtil.getBinding(screen(activity).requireView());
        assertFalse(b.btnTrackOrder.isEnabled());
        // Clicking a row selects it and enables Track, clicking it again clears the choice, and a
        // third click selects it once more before tracking.
        click(row(b.recyclerView, "50002"));
        assertTrue(b.btnTrackOrder.isEnabled());
        click(row(b.recyclerView, "50002"));
        assertFalse(b.btnTrackOrder.isEnabled());
        click(row(b.recyclerView, "50002"));
        click(b.btnTrackOrder);
        await(activity, "Ravi Kumar\n4 Park Street, Kolkata 700016");
        assertEquals(R.id.fragmentOrderDetails, destination(activity));
    }

    @Test
    public void trackByEmailOpensTheMatchingOrder() {
        MainActivity activity = TestSupport.startAt("trackorderemail");
        FragmentOrderTrackEmailBinding b = DataBindingUtil.getBinding(screen(activity).requireView());
        b.edtOrderId.setText("60001");
        b.edtEmail.setText("other.buyer@example");
        // An address without a top-level domain keeps the button disabled. Completing the address
        // enables it, since the order id is already filled.
        assertFalse(b.btnTrackOrder.isEnabled());
        b.edtEmail.setText("other.buyer@example.com");
        assertTrue(b.btnTrackOrder.isEnabled());
        click(b.btnTrackOrder);
        await(activity, "Meera Shah\n7 Marine Drive, Mumbai 400002");
        assertTrue(shows(activity.getWindow().getDecorView(), "60001"));
    }
}
