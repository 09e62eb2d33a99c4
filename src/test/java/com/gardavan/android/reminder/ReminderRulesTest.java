/*
 * Robolectric tests of the reminder feature. The first two call ReminderViewModel directly: one
 * checks the date label it builds, the other checks the date string it keeps for the server. The
 * other three start MainActivity on the reminders screen through TestSupport and act only through
 * the ReminderScreen helpers. Each of those waits until the reminder list holds the expected
 * number of rows before tapping, because the rows arrive from the backend replacement after start.
 * The last test signs in as U1002 and shows that a delete also removes the reminder from the
 * backend.
 */
package com.gardavan.android.reminder;

import static com.gardavan.android.reminder.ReminderScreen.list;
import static com.gardavan.android.reminder.ReminderScreen.row;
import static com.gardavan.android.reminder.ReminderScreen.shown;
import static com.gardavan.android.reminder.ReminderScreen.tap;
import static com.gardavan.android.reminder.ReminderScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;

import com.gardavan.android.MainActivity;
import com.gardavan.android.R;
import com.gardavan.android.TestSupport;
import com.gardavan.android.model.UserModel;
import com.gardavan.android.profilewidget.reminder.ReminderViewModel;
import com.gardavan.android.util.SharedPref;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReminderRulesTest {
    @Test
    public void pickedDatesReadAsOrdinals() {
        // The application context is enough here, since formatting needs no activity or view.
        ReminderViewModel viewModel = new ReminderViewModel(RuntimeEnvironment.getApplication());
        Calendar day = Calendar.getInstance();
        // The days cover the ordinal suffix edge cases: 11, 12 and 13 expect "th" although they
        // end in 1, 2 and 3, while 21 to 23 and 31 expect "st", "nd" and "rd".
        int[] days = {1, 2, 3, 4, 11, 12, 13, 21, 22, 23, 31};
        String[] expected = {"1st", "2nd", "3rd", "4th", "11th", "12th", "13th", "21st", "22nd", "23rd", "31st"};
        for (int i = 0; i < days.length; i++) {
            // The year and month are fixed so the expected month part is always "Jan". The
            // calendar keeps the current time of day, which the label must not show.
            day.set(2025, Calendar.JANUARY, days[i]);
            // For example, day 22 must read "22nd, Jan".
            assertEquals(expected[i] + ", Jan", viewModel.getReminderFormattedDate(day.getTime()));
        }
    }

    /** The picked day goes to the server as "dd-MM" in English digits whatever the device language. */
    @Test
    public void pickedDateIsSentInEnglishDigits() {
        // The old default is saved so the finally block can restore it. Otherwise later tests in
        // the same JVM would run under Marathi.
        Locale before = Locale.getDefault();
        // "mr" is Marathi, so a date formatted with the default locale's digits would make the
        // assertion below fail.
        Locale.setDefault(new Locale("mr"));
        try {
            // A started activity gives the View a real window context, which the picker dialog
            // opened from that view needs.
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            ReminderViewModel viewModel = new ReminderViewModel(RuntimeEnvironment.getApplication());
            viewModel.onDisplayTimePickerDialogClick(new View(activity));
            // The cast only holds if the click opened a DatePickerDialog as the latest dialog.
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // The picker's own year is kept and only the day and month change. Calendar.MARCH is 2
            // because months are zero-based, yet "dd-MM" must still give "03".
            picker.updateDate(picker.getDatePicker().getYear(), Calendar.MARCH, 3);
            // The positive button delivers the picked date to the view model's date-set callback.
            tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
            assertEquals("03-03", viewModel.getChooseDate());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void formMarksMissingFieldsAndAsksRelationOnlyForBirthdays() {
        // Three rows are the starting reminders of the default signed-in user.
        MainActivity activity = TestSupport.startAt("reminders");
        TestSupport.waitFor(() -> list(activity).getChildCount() == 3);
        tap(activity.findViewById(R.id.txtAddReminder));
        // The form is submitted empty, so every required field should report its error.
        tap(activity.findViewById(R.id.updateBtn));
        assertEquals("Please enter name", text(activity, R.id.messageErrorTV));
        assertTrue(shown(activity, R.id.messageErrorTV));
        assertTrue(shown(activity, R.id.messageErrorOccasion));
        assertTrue(shown(activity, R.id.messageErrorDate));
        // An animation attached to the date field shows that it was flagged as well.
        assertNotNull(activity.findViewById(R.id.dobLayout).getAnimation());
        // No occasion is chosen yet, so a missing relation is not reported.
        assertFalse(shown(activity, R.id.messageErrorRelationship));

        // Occasion row 0 is Birthday, as the "Choose birthday date" label below confirms. Picking
        // it reveals the relation list and clears the occasion error.
        tap(row(activity.findViewById(R.id.ocassionRecyclerView), 0));
        assertTrue(shown(activity, R.id.recyclerviewRelationShip));
        assertFalse(shown(activity, R.id.messageErrorOccasion));
        assertEquals("Choose birthday date", text(activity, R.id.txtDate));
        // The other errors are still open, but this submit must now also report the missing
        // relation.
        tap(activity.findViewById(R.id.updateBtn));
        assertTrue(shown(activity, R.id.messageErrorRelationship));

        // Anniversary (row 1) needs no relation, so both the relation list and its error go away.
        tap(row(activity.findViewById(R.id.ocassionRecyclerView), 1));
        assertFalse(shown(activity, R.id.recyclerviewRelationShip));
        assertFalse(shown(activity, R.id.messageErrorRelationship));
        assertEquals("Choose anniversary date", text(activity, R.id.txtDate));
    }

    @Test
    public void editToBirthdayIsRefusedUntilARelationIsPicked() {
        MainActivity activity = TestSupport.startAt("reminders");
        TestSupport.waitFor(() -> list(activity).getChildCount() == 3);
        // Opens the row menu of reminder 1 and chooses Edit. The wait below lets the form load
        // that reminder before it is changed.
        ReminderScreen.tapMenu(activity, 1, R.id.editLayout);
        TestSupport.waitFor(() -> text(activity, R.id.nameEt).equals("Ravi and Meera"));
        tap(row(activity.findViewById(R.id.ocassionRecyclerView), 0));
        tap(activity.findViewById(R.id.updateBtn));
        assertTrue(shown(activity, R.id.messageErrorRelationship));
        // The save is refused, so the app stays on the add/edit form destination.
        assertEquals(R.id.fragmentAddReminder, ReminderJobsTest.screen(activity));

        // Relation row 5 is the one the list later shows as "Friend".
        tap(row(activity.findViewById(R.id.recyclerviewRelationShip), 5));
        ReminderJobsTest.saveAndWaitForList(activity);
        // Each row is a list of its visible texts, so contains needs whole texts here, not
        // substrings.
        TestSupport.waitFor(() -> ReminderScreen.rows(list(activity)).stream()
                .anyMatch(r -> r.contains("Ravi and Meera") && r.contains("Birthday") && r.contains("Friend")));
    }

    /** The delete request names the date as day-month number ("5-6" for 5 Jun), which the backend matches. */
    @Test
    public void deletingLastReminderShowsEmptyStateAndBackendDropsIt() {
        // U1002 has a single reminder, so deleting it must leave the list empty.
        UserModel user = new UserModel();
        user.setId("U1002");
        user.setEmail("single.user@example.com");
        SharedPref.getInstance().setStringValue("user_id", "U1002");
        SharedPref.getInstance().setLoginUserData(user);
        // TestSupport.startAt is called with false here, unlike the other tests. The user data set
        // above stays in SharedPref.
        MainActivity activity = TestSupport.startAt("reminders", false);
        TestSupport.waitFor(() -> list(activity).getChildCount() == 1);
        ReminderScreen.tapMenu(activity, 0, R.id.deleteLayout);
        // The confirmation option is looked up inside row 0's item view, where the delete
        // confirmation is shown.
        tap(row(list(activity), 0).findViewById(R.id.alertDialogAlternativeOption));
        // The empty state appears once the list has no rows left.
        TestSupport.waitFor(() -> shown(activity, R.id.nestedScrollView));
        assertFalse(shown(activity, R.id.success));
        assertEquals("Never forget a birthday", text(activity, R.id.txtReminderTitle1));

        // Navigating to the reminders screen again reloads the list from the backend. Zero rows
        // then proves the backend dropped the reminder and not just the screen.
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.fragmentReminder);
        TestSupport.waitFor(() -> shown(activity, R.id.nestedScrollView));
        assertEquals(0, list(activity).getChildCount());
    }
}
