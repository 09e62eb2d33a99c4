/*
 * Drives the reminder screens inside MainActivity from start to end. It covers the list, the row
 * menu with its inline delete confirmation, the add and edit form with occasion, relation and date
 * pickers, and how screens behave once they are left. Each test opens the app at the reminders
 * destination and waits for the list to reach three rows. It then acts through the ReminderScreen
 * helpers and checks where navigation landed by the current destination id. ShadowDialog returns
 * the dialog shown most recently, so waits must tell the success alert apart from the date picker.
 * Saves close their success dialog on a timer that the tests advance by hand.
 */
package com.gardavan.android.reminder;

import static com.gardavan.android.reminder.ReminderScreen.list;
import static com.gardavan.android.reminder.ReminderScreen.row;
import static com.gardavan.android.reminder.ReminderScreen.rows;
import static com.gardavan.android.reminder.ReminderScreen.shown;
import static com.gardavan.android.reminder.ReminderScreen.tap;
import static com.gardavan.android.reminder.ReminderScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavan.android.MainActivity;
import com.gardavan.android.R;
import com.gardavan.android.TestSupport;
import com.gardavan.android.profilewidget.reminder.AddReminderFragment;
import com.gardavan.android.profilewidget.reminder.ReminderFragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReminderJobsTest {
    /**
     * Id of the nav controller's current destination, used to assert which screen is open.
     */
    static int screen(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.navHostFragment).getCurrentDestination().getId();
    }

    /**
     * The fragment now on screen: the primary navigation fragment of the nav host's child manager.
     * It is returned as Object, and callers cast it.
     */
    static Object current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Fills the add form with an anniversary on 14 Feb for the given name. */
    static void fillAnniversary(MainActivity activity, String name) {
        // Changes only the month and day on the date picker; the year is left as the picker has
        // it.
        tap(row(activity.findViewById(R.id.ocassionRecyclerView), 1));
        tap(activity.findViewById(R.id.dobEt));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(picker.getDatePicker().getYear(), Calendar.FEBRUARY, 14);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) activity.findViewById(R.id.nameEt)).setText(name);
    }

    /** Saves the form, checks the success dialog and lets it close and go back to the list. */
    static void saveAndWaitForList(MainActivity activity) {
        tap(activity.findViewById(R.id.updateBtn));
        // DatePickerDialog is itself an AlertDialog, so the picker must be excluded or the wait
        // would end before the success dialog appears.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof DatePickerDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.txtDesc)).getText().toString().contains("saved"));
        // Moves the main looper clock forward 1.6 s, so the success dialog's timed close and the
        // return to the list run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertFalse(dialog.isShowing());
        assertEquals(R.id.fragmentReminder, screen(activity));
    }

    @Test
    public void listShowsRemindersAndRowMenuDeletesAfterConfirmation() {
        MainActivity activity = TestSupport.startAt("reminders");
        RecyclerView list = list(activity);
        TestSupport.waitFor(() -> list.getChildCount() == 3);
        // Row texts run day, month, name and occasion, then the relation label and value only when
        // there is a relation, then the menu mark. Row 1 has no relation, so it shows five texts.
        assertEquals(Arrays.asList("3", "Mar", "Asha Verma", "Birthday", "Relation: ", "Mother", "⋮"), rows(list).get(0));
        assertEquals(Arrays.asList("14", "Feb", "Ravi and Meera", "Anniversary", "⋮"), rows(list).get(1));

        ReminderScreen.tapMenu(activity, 0, R.id.deleteLayout);
        // Delete opens a confirmation inside the row itself. Its main option closes the
        // confirmation and keeps all three reminders.
        assertTrue(row(list, 0).findViewById(R.id.constraintLyDialog).isShown());
        tap(row(list, 0).findViewById(R.id.alertDialogMainOption));
        assertFalse(row(list, 0).findViewById(R.id.constraintLyDialog).isShown());
        assertEquals(3, list.getAdapter().getItemCount());

        ReminderScreen.tapMenu(activity, 0, R.id.deleteLayout);
        // The alternative option is the one that deletes. The list drops to two rows, and the
        // former second row moves to the top.
        tap(row(list, 0).findViewById(R.id.alertDialogAlternativeOption));
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Ravi and Meera", rows(list).get(0).get(2));
    }

    @Test
    public void addAsksGuestToSignInAndOpensEmptyFormForUser() {
        // Started with false, which this test treats as the signed-out guest, unlike the plain
        // startAt used for the user below.
        MainActivity guest = TestSupport.startAt("reminders", false);
        TestSupport.waitFor(() -> shown(guest, R.id.nestedScrollView));
        assertFalse(shown(guest, R.id.success));
        assertEquals("Never forget a birthday", text(guest, R.id.txtReminderTitle1));
        CharSequence subtitle = ((TextView) guest.findViewById(R.id.txtReminderDesc1)).getText();
        assertEquals("Get a nudge 3 days before the day", subtitle.toString());
        // The subtitle is a Spanned carrying exactly one StyleSpan, so one part of it is styled.
        assertEquals(1, ((Spanned) subtitle).getSpans(0, subtitle.length(), StyleSpan.class).length);
        ReminderScreen.later();
        tap(guest.findViewById(R.id.txtAddReminder));
        // A guest tapping add gets the sign-in toast and stays on the list instead of reaching the
        // form.
        assertEquals(guest.getString(R.string.sign_in_required), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.fragmentReminder, screen(guest));

        MainActivity user = TestSupport.startAt("reminders");
        TestSupport.waitFor(() -> list(user).getChildCount() == 3);
        tap(user.findViewById(R.id.llAddReminder));
        assertEquals(R.id.fragmentAddReminder, screen(user));
        assertEquals("Get Started", text(user, R.id.headerText));
        assertEquals("", text(user, R.id.nameEt));
    }

    @Test
    public void formAddsBirthdayReminderAndListShowsIt() {
        MainActivity activity = TestSupport.startAt("reminders");
        TestSupport.waitFor(() -> list(activity).getChildCount() == 3);
        tap(activity.findViewById(R.id.txtAddReminder));
        tap(row(activity.findViewById(R.id.ocassionRecyclerView), 0));
        tap(row(activity.findViewById(R.id.recyclerviewRelationShip), 3));
        tap(activity.findViewById(R.id.dobEt));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(picker.getDatePicker().getYear(), Calendar.MARCH, 3);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Picking 3 March shows "3rd, Mar" in the add form, whereas the edit test below expects a
        // stored date to show as "3, Mar".
        assertEquals("3rd, Mar", text(activity, R.id.dobEt));
        ((EditText) activity.findViewById(R.id.nameEt)).setText("Zoya Khan");

        saveAndWaitForList(activity);
        RecyclerView list = list(activity);
        // Waits until the list has an adapter holding four items. The new reminder is expected
        // last, at position 3.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        ReminderScreen.later();
        assertEquals(Arrays.asList("3", "Mar", "Zoya Khan", "Birthday", "Relation: ", "Brother", "⋮"),
                TestSupport.visibleTexts(row(list, 3)));
    }

    @Test
    public void editFromRowMenuShowsFilledFormAndUpdatesReminder() {
        MainActivity activity = TestSupport.startAt("reminders");
        TestSupport.waitFor(() -> list(activity).getChildCount() == 3);
        ReminderScreen.tapMenu(activity, 0, R.id.editLayout);
        assertEquals(R.id.fragmentAddReminder, screen(activity));
        // The form fills from the stored reminder after it opens, so the test waits for the name
        // instead of reading it at once.
        TestSupport.waitFor(() -> text(activity, R.id.nameEt).equals("Asha Verma"));
        assertEquals("Edit", text(activity, R.id.headerText));
        assertEquals("Save", text(activity, R.id.updateBtn));
        assertEquals("3, Mar", text(activity, R.id.dobEt));
        assertEquals("Choose birthday date", text(activity, R.id.txtDate));
        assertTrue(shown(activity, R.id.recyclerviewRelationShip));
        ((EditText) activity.findViewById(R.id.nameEt)).setText("Asha V. Verma");

        saveAndWaitForList(activity);
        // The edited name must appear in row 0 with the count still three, which shows the save
        // updated the reminder rather than adding one.
        TestSupport.waitFor(() -> list(activity).getChildCount() == 3
                && rows(list(activity)).get(0).contains("Asha V. Verma"));
    }

    /** The list's observers end with its view; a save answered after the form is left shows nothing. */
    @Test
    public void leftScreensNoLongerAnswer() {
        MainActivity activity = TestSupport.startAt("reminders");
        TestSupport.waitFor(() -> list(activity).getChildCount() == 3);
        ReminderFragment reminders = (ReminderFragment) current(activity);
        tap(activity.findViewById(R.id.txtAddReminder));
        // Once the form replaces the list, the list's loading LiveData must have no observers
        // left.
        assertFalse(reminders.getMViewModel().isLoading().hasObservers());

        AddReminderFragment form = (AddReminderFragment) current(activity);
        fillAnniversary(activity, "Nina Rao");
        // Calls performClick directly with no idling between the two clicks, so back runs before
        // the save is answered.
        activity.findViewById(R.id.updateBtn).performClick();
        activity.findViewById(R.id.headerBack).performClick();
        // Runs the pending back transaction now, so the form is already gone when the save's
        // answer arrives.
        form.getParentFragmentManager().executePendingTransactions();
        // Loading turning false marks the save as answered. After the 1.6 s wait the latest dialog
        // is still the date picker, so no success dialog appeared for the left form.
        TestSupport.waitFor(() -> Boolean.FALSE.equals(form.getMViewModel().isLoading().getValue()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        assertEquals(R.id.fragmentReminder, screen(activity));
    }

    /** Going back while the success message shows leaves the form only, not the list too. */
    @Test
    public void backDuringSuccessMessageLeavesOnlyTheForm() {
        MainActivity activity = TestSupport.startAt("reminders");
        TestSupport.waitFor(() -> list(activity).getChildCount() == 3);
        tap(activity.findViewById(R.id.txtAddReminder));
        fillAnniversary(activity, "Nina Rao");
        tap(activity.findViewById(R.id.updateBtn));
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof DatePickerDialog));
        // Cancels the success dialog and goes back before its timer runs. After 1.6 s the list
        // must still be showing, so the dialog's timed return does not pop a second screen.
        ShadowDialog.getLatestDialog().cancel();
        tap(activity.findViewById(R.id.headerBack));
        assertEquals(R.id.fragmentReminder, screen(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(R.id.fragmentReminder, screen(activity));
    }
}
