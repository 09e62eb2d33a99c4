/*
 * Checks MainActivity under Robolectric after starting it signed in on the wallet deep link. One
 * test checks the header title and that the header back button returns from a screen navigated to
 * on top. The other posts events through the activity-scoped CommonLiveData that the activity
 * observes. It then checks the browser intent for a URL event and the toasts for the login and
 * home page events.
 */
package com.gardavan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.gardavan.android.model.CommonLiveData;
import com.gardavan.android.model.CommonViewModel;
import com.gardavan.android.util.Constants.LiveDataEventType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * ViewModelProvider on the activity returns the activity's own instance, so the selected event
     * reaches the same live data the activity observes.
     */
    private static void send(MainActivity activity, LiveDataEventType type, Object data) {
        CommonViewModel event = new CommonViewModel();
        event.setEventType(type);
        event.setData(data);
        new ViewModelProvider(activity).get(CommonLiveData.class).selectItem(event);
    }

    @Test
    public void deepLinkOpensScreenUnderHeaderAndHeaderBackGoesBack() {
        MainActivity activity = TestSupport.startAt("wallet");
        NavController nav = Navigation.findNavController(activity, R.id.navHostFragment);
        assertEquals(R.id.fragmentWallet, nav.getCurrentDestination().getId());
        assertEquals("My Wallet", TestSupport.visibleTexts(activity.findViewById(R.id.headerTitle)).get(0));

        nav.navigate(R.id.fragmentTrackOrderWithEmail);
        // Navigation and the click post their work to the main looper, so the looper is idled
        // before the destination is checked.
        TestSupport.idle();
        activity.findViewById(R.id.headerBack).performClick();
        TestSupport.idle();
        assertEquals(R.id.fragmentWallet, nav.getCurrentDestination().getId());
    }

    @Test
    public void hostAnswersUrlAndOutsideScreenEvents() {
        MainActivity activity = TestSupport.startAt("wallet");
        send(activity, LiveDataEventType.TYPE_URL_CLICKED, "https://example.com/help");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/help", opened.getDataString());

        send(activity, LiveDataEventType.TYPE_LOAD_LOGIN, "");
        assertEquals(activity.getString(R.string.sign_in_required), ShadowToast.getTextOfLatestToast());
        send(activity, LiveDataEventType.TYPE_LOAD_HOME_PAGE, "");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("home page"));
    }
}
