package com.gardavan.android.order;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavan.android.MainActivity;
import com.gardavan.android.R;
import com.gardavan.android.TestSupport;
import com.gardavan.android.model.CommonLiveData;
import com.gardavan.android.model.CommonViewModel;
import com.gardavan.android.util.Constants;

import java.time.Duration;

/** Finding what the order screens show. */
final class OrderTestSupport {
    private OrderTestSupport() {
    }

    /**
     * The fragment the nav host shows now: the primary navigation fragment of the host's child
     * manager.
     */
    static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The id of the nav controller's current destination, for comparing with R.id values.
     */
    static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.navHostFragment).getCurrentDestination().getId();
    }

    /** How many observers the activity's lifecycle holds. */
    static int observers(MainActivity activity) {
        return ((LifecycleRegistry) activity.getLifecycle()).getObserverCount();
    }

    /** Sends the reload event that the host sends to the open screen. */
    static void reload(MainActivity activity) {
        CommonViewModel event = new CommonViewModel();
        event.setEventType(Constants.LiveDataEventType.TYPE_RELOAD_LIST);
        new ViewModelProvider(activity).get(CommonLiveData.class).selectItem(event);
        TestSupport.idle();
    }

    /**
     * Matches whole visible texts only; part of a longer text does not count.
     */
    static boolean shows(View root, String text) {
        return TestSupport.visibleTexts(root).contains(text);
    }

    /** Waits for the text to show under the activity's window and returns its view. */
    static TextView await(MainActivity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // The lambda's result is not kept, so the view is searched again once the wait ends.
        TestSupport.waitFor(() -> find(root, text) != null);
        return find(root, text);
    }

    static TextView find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so text under an INVISIBLE or GONE
        // parent is never found.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters only, so a styled Spanned text still matches its plain
        // string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of a list that holds the text. */
    static View row(RecyclerView list, String text) {
        // Only rows laid out as children are searched; an item scrolled out of view is reported as
        // missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    static void pause() {
        // 1100 ms is just past the one-second window in which screens ignore a repeated tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** Taps after a pause, as a person would (screens ignore a tap within a second of the last). */
    static void click(View view) {
        pause();
        view.performClick();
        TestSupport.idle();
    }
}
