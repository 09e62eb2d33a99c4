package com.gardavan.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardavan.android.model.UserModel;
import com.gardavan.android.util.SharedPref;
import com.gardavan.stub.StubBackend;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a person would: backend replacement up, user signed in, a screen opened. */
public final class TestSupport {
    /**
     * The seeded user's id; tests compare against it.
     */
    public static final String USER_ID = "U1001";
    public static final String USER_EMAIL = "test.user@example.com";

    private TestSupport() {
    }

    /** Leaves the preferences as the app's login does for the seeded user. */
    public static void signIn() {
        UserModel user = new UserModel();
        user.setId(USER_ID);
        user.setFname("test");
        user.setLname("user");
        user.setEmail(USER_EMAIL);
        user.setMobile("9876543210");
        // "user_id" is what isLoggedIn checks; "user_data" carries the profile the screens show.
        SharedPref.getInstance().setStringValue("user_id", USER_ID);
        SharedPref.getInstance().setLoginUserData(user);
    }

    /** Starts the backend and the launcher on a deep link screen (null: the start screen), signed in or not. */
    public static MainActivity startAt(String screen, boolean signedIn) {
        // Started before the activity, so its first requests get answers.
        StubBackend.start();
        // Signed in before launch, so the activity sees the user from onCreate on.
        if (signedIn) signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (screen != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse("gardavan://account/" + screen));
        // setup() runs create, start and resume and makes the activity visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    public static MainActivity startAt(String screen) {
        return startAt(screen, true);
    }

    public static void idle() {
        // Runs the main looper's tasks that are due now; the clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (responses arrive from the network thread). */
    public static void waitFor(BooleanSupplier condition) {
        // Ten seconds at most. The 20 ms sleep gives the network thread time to post its answer.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or GONE view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first, so texts come in the order of the view tree.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
