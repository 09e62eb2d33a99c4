package com.gardavan.android.reminder;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardavan.android.TestSupport;
import com.gardavan.android.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** What the reminder tests read and tap on the screens, as a person would. */
final class ReminderScreen {
    private ReminderScreen() {
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerViewReminder);
    }

    /** The visible texts of each row of a list. */
    static List<List<String>> rows(RecyclerView list) {
        TestSupport.idle();
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(TestSupport.visibleTexts(list.getChildAt(i)));
        return rows;
    }

    static View row(RecyclerView list, int position) {
        TestSupport.idle();
        // Looks the row up by adapter position. The test fails here if that row is not bound yet.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static void tap(View view) {
        view.performClick();
        TestSupport.idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * isShown is false when the view or any of its ancestors is not visible, not only when the
     * view itself is hidden.
     */
    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    /** Lets more than a second pass, so the screen takes the next tap as a new one and not a double tap. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** Taps an entry of the row menu (a popup window) that the row's three dots opened. */
    static void tapMenu(Activity activity, int position, int entryId) {
        // Waits out the double-tap window first, so a tap made just before this one does not
        // cancel it.
        later();
        tap(row(list(activity), position).findViewById(R.id.threeDotsImg));
        // The popup is added as a window of its own. The entry is therefore looked up in the
        // newest window, not in the activity's views.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        View menu = windows.get(windows.size() - 1).findViewById(entryId);
        assertNotNull("menu entry", menu);
        tap(menu);
    }
}
