/*
 * Drives the address book screen end to end under Robolectric. Each test opens it signed in
 * through the addresses deep link against the stub backend. The seeded book gives nine rows on the
 * single tab and 26 addresses on the multiple tab, loaded 20 to a page. Tests act through views,
 * wait on the real clock for responses, and advance the paused looper clock with pump so delayed
 * work runs. Rows are read through their data bindings, and dialogs are found by skipping the
 * request loader.
 */
package com.gardavan.android.address;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.gardavan.android.MainActivity;
import com.gardavan.android.R;
import com.gardavan.android.TestSupport;
import com.gardavan.android.databinding.LayoutAddAddressBinding;
import com.gardavan.android.databinding.LayoutAddressItemBinding;
import com.google.android.material.chip.Chip;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddressListFragmentTest {
    /**
     * Set by open from the nav host's first child fragment and read by the row, count and wait
     * helpers.
     */
    private AddressListFragment fragment;

    /**
     * Waits for the nine single-tab rows first; with multiple set, it then switches tabs and waits
     * for the first page of 20.
     */
    private void open(boolean multiple) {
        MainActivity activity = TestSupport.startAt("addresses");
        fragment = (AddressListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment).getChildFragmentManager().getFragments().get(0);
        waitRows(9);
        if (multiple) {
            fragment.binding.rbMultipleAddress.performClick();
            waitRows(20);
        }
    }

    private int rows() {
        // Counts adapter items rather than laid-out views, and reads 0 before an adapter is
        // attached, so a wait can start right after opening.
        return fragment.binding.recyclerView.getAdapter() == null ? 0 : fragment.binding.recyclerView.getAdapter().getItemCount();
    }

    /**
     * Waits on the real clock for the count, then pumps, so the work posted after the response has
     * run before rows are read.
     */
    private void waitRows(int n) {
        TestSupport.waitFor(() -> rows() == n);
        pump();
    }

    private static void pump() {
        // Advances the looper clock by 1.1 seconds and runs everything that falls due, including
        // work posted with a delay.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private LayoutAddressItemBinding row(int i) {
        // Needs the row's view holder to exist; a position that is not laid out has none, and the
        // call then throws.
        return DataBindingUtil.getBinding(fragment.binding.recyclerView.findViewHolderForAdapterPosition(i).itemView);
    }

    /** The latest dialog other than the request loader, whose content is only a ProgressBar. */
    private static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks newest first. The loader is recognised by its content's first child being a group
        // whose first child is a ProgressBar.
        for (int i = shown.size() - 1; ; i--) {
            ViewGroup content = shown.get(i).findViewById(android.R.id.content);
            View root = content.getChildAt(0);
            if (!(root instanceof ViewGroup && ((ViewGroup) root).getChildAt(0) instanceof ProgressBar)) return shown.get(i);
        }
    }

    private static LayoutAddAddressBinding form() {
        // The add or edit form is the newest non-loader dialog, and its content root is bound with
        // the address form layout.
        ViewGroup content = dialog().findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /**
     * Every tap is followed by pump, so the handler's posted work runs before the next step.
     */
    private static void click(View v) {
        v.performClick();
        pump();
    }

    private static void swipe(View v, float fromX, float toX) {
        // Sends down, a midpoint move and up at y 10, ten milliseconds apart. With equal from and
        // to values it is a still touch at that x.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    // isMultiClicked() takes taps less than a second apart for one: every step lets a second pass.
    /** Picks the n-th country suggestion for the typed text. */
    private static void pickCountry(LayoutAddAddressBinding f, String typed, int n) {
        f.countryEt.setText(typed);
        // Setting the text starts the field's filter, which answers asynchronously; fewer than 33
        // suggestions is taken as the sign that it has run.
        TestSupport.waitFor(() -> f.countryEt.getAdapter().getCount() < 33);
        f.countryEt.showDropDown();
        pump();
        // Chooses entry n as a tap would, so the form's selection handler runs.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(n);
        pump();
    }

    private static void fill(LayoutAddAddressBinding f, String name, String phone, String email) {
        f.nameEt.setText(name);
        f.address1Et.setText("7 Lake View");
        f.numberEt.setText(phone);
        f.emailEt.setText(email);
    }

    /** Fills a valid address, in the country picked by the typed text (none: the form's own), and waits for the looked-up city. */
    private static void fillValid(LayoutAddAddressBinding f, String country, String pin, String city) {
        fill(f, "Zoya Khan", "9876501234", "zoya@example.com");
        // Null skips the picker, so the form keeps the country it opened with.
        if (country != null) pickCountry(f, country, 0);
        f.pincodeEt.setText(pin);
        pump();
        // The pin code starts a lookup whose answer fills the city, so seeing the expected city
        // shows the lookup finished.
        TestSupport.waitFor(() -> city.equals(f.cityEt.getText().toString()));
    }

    private static String deleteMessage() {
        return ((TextView) dialog().findViewById(R.id.messageText)).getText().toString();
    }

    @Test
    public void singleTabShowsRowsAndSearchBar() {
        open(false);
        LayoutAddressItemBinding first = row(0);
        // A row's name is the title, a space, the full name and a trailing space, so the expected
        // strings keep that space.
        assertEquals("Ms. Asha Rao ", first.txtName.getText().toString());
        assertEquals("Home", first.txtTag.getText().toString());
        assertEquals("+91 9811122233", first.txtAlterPhone.getText().toString());
        assertEquals("asha.rao@example.com", first.txtEmail.getText().toString());
        // The selection checkbox is hidden on the single tab.
        assertEquals(View.GONE, first.cbAddress.getVisibility());
        assertEquals("Parents", row(2).txtTag.getText().toString());
        // The second seeded row has no email, so its email line is gone.
        assertEquals(View.GONE, row(1).txtEmail.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.searchRelativeView.getVisibility());
    }

    @Test
    public void multipleTabFiltersByChipAndSearchesOnEnterOrPause() {
        open(true);
        ViewGroup chips = fragment.binding.addressTagGroup;
        assertEquals("All", ((Chip) chips.getChildAt(0)).getText().toString());
        assertEquals(4, chips.getChildCount());
        // The label counts the whole book, 26, while only 20 rows are loaded.
        assertEquals("Select All (26)", fragment.binding.cbSelectAll.getText().toString());
        assertEquals(View.VISIBLE, row(0).cbAddress.getVisibility());
        assertEquals("Diwali", row(0).tagText.getText().toString());

        // Choosing a tag chip narrows the list to that tag's three rows and leaves the chip
        // checked.
        click(chips.findViewWithTag("Wedding"));
        waitRows(3);
        assertTrue(((Chip) fragment.binding.addressTagGroup.findViewWithTag("Wedding")).isChecked());

        // Enter searches at once (the clock stands still until pump), a pause of typing after 300 ms.
        fragment.binding.searchAddress.setText("Kolkata");
        fragment.binding.searchAddress.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The search answers four rows although the chip showed three, so the search is not
        // confined to the chip's rows.
        TestSupport.waitFor(() -> rows() == 4);
        assertEquals("Kolkata", ((AddressListAdapter) fragment.binding.recyclerView.getAdapter()).getItem(0).getCity());
        fragment.binding.searchAddress.setText("9800012345");
        // No Enter is sent here, so only advancing the clock past the typing pause starts this
        // search.
        pump();
        waitRows(1);
    }

    @Test
    public void addOnSingleTabSavesFormAndReloads() {
        open(false);
        // The add strip opens the form dialog, and on the single tab the what3words field is
        // offered.
        click(fragment.binding.viewRl);
        LayoutAddAddressBinding f = form();
        assertEquals("Add new Address", f.header.getText().toString());
        assertEquals(View.VISIBLE, f.what3WordsEt.getVisibility());

        click(f.titleEt);
        // The title picker is a popup window; choosing the female entry writes the title and
        // closes the popup.
        PopupWindow titles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(titles.getContentView().findViewById(R.id.female));
        assertEquals("Ms.", f.titleEt.getText().toString());
        assertFalse(titles.isShowing());

        // Typing two letters and taking the first suggestion picks the country, and the pin lookup
        // also fills the state.
        fillValid(f, "In", "560001", "Bengaluru");
        assertEquals("India", f.countryEt.getText().toString());
        assertEquals("Karnataka", f.stateEt.getText().toString());

        f.what3WordsEt.setText("///index.home.raft");
        pump();
        // The what3words field offers suggestions in a list popup; picking the first stores the
        // words in the view model without the leading slashes.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(0);
        assertEquals("index.home.raft", fragment.mViewModel.getWhat3Word());
        // Choosing Other shows a free-text tag field, whose text becomes the row's tag after
        // saving.
        click(f.otherRb);
        assertEquals(View.VISIBLE, f.otherTitleEt.getVisibility());
        f.otherTitleEt.setText("Grandma");

        click(f.saveADdressBtn);
        // A valid save closes the form, and the reloaded list shows the new address last, at
        // position 9.
        assertFalse(dialog().isShowing());
        waitRows(10);
        LayoutAddressItemBinding added = row(9);
        assertEquals("Ms. Zoya Khan ", added.txtName.getText().toString());
        assertEquals("Grandma", added.txtTag.getText().toString());
        // The empty second address line still keeps its separator, which gives the double comma.
        assertEquals("7 Lake View, , 560001, Bengaluru, Karnataka", added.txtAddress.getText().toString());
    }

    @Test
    public void editFillsFormFromRowAndUpdates() {
        open(false);
        click(row(0).txtEdit);
        LayoutAddAddressBinding f = form();
        // Editing fills the form from the row, checks the row's tag option and shows the delete
        // icon.
        assertEquals("Editing Address", f.header.getText().toString());
        assertEquals(View.VISIBLE, f.deleteImg.getVisibility());
        assertEquals("Asha Rao", f.nameEt.getText().toString());
        assertEquals("asha.rao@example.com", f.emailEt.getText().toString());
        assertEquals("///index.home.raft", f.what3WordsEt.getText().toString());
        assertTrue(f.homeRb.isChecked());

        f.nameEt.setText("Asha R");
        click(f.officeRb);
        // The save then carries a freshly picked country together with the changed name and tag.
        pickCountry(f, "ind", 0);
        click(f.saveADdressBtn);
        // The row count stays nine and the first row shows the new name once the reload lands.
        TestSupport.waitFor(() -> rows() == 9 && row(0).txtName.getText().toString().equals("Ms. Asha R "));
        assertEquals("Office", row(0).txtTag.getText().toString());
    }

    @Test
    public void deleteFromRowAndFromFormAfterConfirm() {
        open(false);
        click(row(0).txtDelete);
        // The first confirmation is refused, so the row is still there for the second delete.
        click(dialog().findViewById(R.id.noText));
        click(row(0).txtDelete);
        click(dialog().findViewById(R.id.yesText));
        waitRows(8);
        assertEquals("Mr. Ravi Bose ", row(0).txtName.getText().toString());
        // With eight rows the search bar is expected to be hidden, although nine rows showed it.
        assertEquals(View.GONE, fragment.binding.searchRelativeView.getVisibility());

        click(row(0).txtEdit2);
        // The editor is kept here because dialog() will return the confirmation next.
        Dialog editor = dialog();
        click(form().deleteImg);
        assertEquals("Delete the address from the book?", deleteMessage());
        click(dialog().findViewById(R.id.yesText));
        waitRows(7);
        // Confirming from the form deletes the address and also closes the editor.
        assertFalse(editor.isShowing());
    }

    @Test
    public void formChecksMarkEveryBadFieldAndTagIsSavedWithTick() {
        open(true);
        click(fragment.binding.viewRl);
        LayoutAddAddressBinding f = form();
        // The what3words field is hidden on the multiple tab.
        assertEquals(View.GONE, f.what3WordsEt.getVisibility());
        // An empty name and an email without an @ are invalid, while the phone is valid.
        fill(f, "", "9876501234", "zoya.example.com");
        click(f.saveADdressBtn);
        // A failed save keeps the form open and marks each invalid field together, including the
        // tag that the multiple tab requires.
        assertTrue(dialog().isShowing());
        assertEquals("Please enter name", f.nameEt.getError().toString());
        assertEquals("Please enter tag", f.tagsEditText1.getError().toString());
        // The email problem is shown in the fragment's error popup instead of as a field error.
        assertTrue(fragment.popupErrorWindow.isShowing());
        assertEquals("Please include an '@' in the email address . zoya.example.com is missing an @.",
                ((TextView) fragment.popupErrorWindow.getContentView().findViewById(R.id.text)).getText().toString());
        assertNull(f.numberEt.getError());

        f.tagsEditText1.setText("Holi");
        // The tick saves the tag: the tag shows as text, the entry field hides and the view model
        // holds the value.
        click(f.saveTag);
        assertEquals("Holi", f.tagText.getText().toString());
        assertEquals(View.GONE, f.tagsEditText1.getVisibility());
        assertEquals("Holi", fragment.mViewModel.getTag());
        float right = f.tagText.getWidth() - 5;
        // A still touch 5 px inside the tag text's right edge brings the tag entry field back.
        swipe(f.tagText, right, right);
        assertEquals(View.VISIBLE, f.tagsEditText1.getVisibility());
    }

    @Test
    public void selectAllCountsEverythingAndBulkDeleteClearsTheBook() {
        open(true);
        click(row(3).cbAddress);
        click(fragment.binding.txtDeleteAll);
        // One checked row gives a count of 1 in the confirmation.
        assertEquals("Delete 1 addresses from the book?", deleteMessage());
        click(dialog().findViewById(R.id.yesText));
        // After the delete, the total falls to 25 and the list reloads its first page of 20.
        TestSupport.waitFor(() -> "Select All (25)".equals(fragment.binding.cbSelectAll.getText().toString()));
        waitRows(20);

        click(fragment.binding.cbSelectAll);
        click(fragment.binding.txtDeleteAll);
        // Select all counts the whole book, 25, not only the 20 loaded rows.
        assertEquals("Delete 25 addresses from the book?", deleteMessage());
        click(dialog().findViewById(R.id.noText));
        click(fragment.binding.cbSelectAll);
        click(fragment.binding.txtDeleteAll);
        // A second tap on select all cleared the selection, so no new confirmation opens and
        // dialog() finds the one dismissed by No.
        assertFalse(dialog().isShowing());

        click(fragment.binding.cbSelectAll);
        click(fragment.binding.txtDeleteAll);
        click(dialog().findViewById(R.id.yesText));
        // Deleting everything shows the empty layout and hides the select-all bar.
        TestSupport.waitFor(() -> fragment.binding.emptyAddressLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.binding.selectAllLayout.getVisibility());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageFromTheLoadedCount() {
        open(true);
        // Scrolling far past the end asks for the next page. Twenty-six distinct ids show the page
        // started after the 20 loaded rows and repeated none.
        fragment.binding.nestedScrollView.scrollTo(0, 100_000);
        waitRows(26);
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < 26; i++) ids.add(((AddressListAdapter) fragment.binding.recyclerView.getAdapter()).getItem(i).getId());
        assertEquals(26, ids.size());
    }

    @Test
    public void clearingCountryResetsPrefixAndTurnsFieldsOff() {
        open(false);
        click(fragment.binding.viewRl);
        LayoutAddAddressBinding f = form();
        pickCountry(f, "Un", 1);
        // The second suggestion sets a +44 prefix hint and the country id, and makes the city
        // field usable.
        assertEquals("+ 44", f.mPrefix.getHint().toString());
        assertEquals("225", fragment.mViewModel.getCid());
        assertTrue(f.cityEt.isClickable());

        // Clearing the country drops the prefix from the view model, restores the default +91 hint
        // and makes the pin, city and state fields unusable.
        f.countryEt.setText("");
        assertEquals("+ 91", f.mPrefixAlternate.getHint().toString());
        assertNull(fragment.mViewModel.getMPrefix());
        assertFalse(f.pincodeEt.isClickable() || f.cityEt.isClickable() || f.stateEt.isClickable());
    }

    @Test
    public void searchByTypingStillWorksAfterTheFormWasOpened() {
        open(true);
        // Opening and dismissing the form must leave the typing pause of the search box working.
        click(fragment.binding.viewRl);
        click(form().dismissImg);
        fragment.binding.searchAddress.setText("9800012345");
        pump();
        waitRows(1);
    }

    @Test
    public void newUntaggedAddressAfterATaggedOneShowsOnTheSingleListOnIndia() {
        open(true);
        click(fragment.binding.viewRl);
        LayoutAddAddressBinding f = form();
        // The form's own country is kept, and the tagged save raises the total to 27.
        fillValid(f, null, "560001", "Bengaluru");
        f.tagsEditText1.setText("Holi");
        click(f.saveTag);
        click(f.saveADdressBtn);
        TestSupport.waitFor(() -> "Select All (27)".equals(fragment.binding.cbSelectAll.getText().toString()));
        // The single tab still shows nine rows, so the tagged address is not on it.
        click(fragment.binding.rbSingleAddress);
        waitRows(9);
        click(fragment.binding.viewRl);
        // An untagged address in the default country appears on the single list, with its phone
        // prefixed by +91.
        fillValid(form(), null, "560001", "Bengaluru");
        click(form().saveADdressBtn);
        waitRows(10);
        assertEquals("+91 9876501234", row(9).txtPhone.getText().toString());
    }

    @Test
    public void editingAnAddressOutsideIndiaKeepsItsCountryCityAndState() {
        open(false);
        click(fragment.binding.viewRl);
        fillValid(form(), "Chi", "510000", "Guangzhou");
        click(form().saveADdressBtn);
        waitRows(10);
        click(row(9).txtEdit);
        form().address1Et.setText("8 Pearl Road");
        click(form().saveADdressBtn);
        // Editing only the first address line must keep the city, state and +86 prefix that the
        // address was saved with.
        TestSupport.waitFor(() -> rows() == 10 && row(9).txtAddress.getText().toString().startsWith("8 Pearl Road"));
        assertEquals("8 Pearl Road, , 510000, Guangzhou, Guangdong", row(9).txtAddress.getText().toString());
        assertEquals("+86 9876501234", row(9).txtPhone.getText().toString());
    }

    @Test
    public void editKeepsTheOtherNameAndTheFullName() {
        open(false);
        // This row has an Other tag and a full name, and saving only a new email must keep both.
        click(row(2).txtEdit);
        assertEquals("Meera Verma", form().nameEt.getText().toString());
        form().emailEt.setText("meera@example.com");
        click(form().saveADdressBtn);
        TestSupport.waitFor(() -> rows() == 9 && row(2).txtEmail.getText().toString().equals("meera@example.com"));
        assertEquals("Ms. Meera Verma ", row(2).txtName.getText().toString());
        assertEquals("Parents", row(2).txtTag.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a clipped message shows
    public void chipChangeLeavesNothingSelectedAndTheDeleteMessageShowsWhole() {
        open(true);
        click(row(0).cbAddress);
        // Switching chips drops the earlier selection, so after checking one row on the new chip
        // the count is 1, not 2.
        click(fragment.binding.addressTagGroup.findViewWithTag("Wedding"));
        waitRows(3);
        click(row(0).cbAddress);
        click(fragment.binding.txtDeleteAll);
        assertEquals("Delete 1 addresses from the book?", deleteMessage());
        TextView message = dialog().findViewById(R.id.messageText);
        // Equal heights mean the message's text layout fits inside its view with nothing cut off.
        assertEquals(message.getLayout().getHeight(), message.getHeight());
    }

    @Test
    public void aCheckedRowStaysCheckedWhenBoundAgainAndCheckingEveryLoadedRowSelectsOnlyThose() {
        open(true);
        click(row(3).cbAddress);
        fragment.binding.recyclerView.getAdapter().notifyItemChanged(3); // as when the row scrolls back into view
        pump();
        // The checkbox must still show the checked drawable after the rebind.
        assertEquals(R.drawable.ic_check, shadowOf(row(3).cbAddress.getDrawable()).getCreatedFromResId());
        // Checking each of the 20 loaded rows by hand must count 20, not the whole book that
        // select all would count.
        for (int i = 0; i < 20; i++) if (i != 3) click(row(i).cbAddress);
        click(fragment.binding.txtDeleteAll);
        assertEquals("Delete 20 addresses from the book?", deleteMessage());
    }

    @Test
    public void nextPageOfASearchKeepsTheSearchAndIsAskedForOnce() {
        open(true);
        // A one-letter search matching 23 addresses needs a second page of three rows.
        fragment.binding.searchAddress.setText("n");
        pump();
        TestSupport.waitFor(() -> "Select All (23)".equals(fragment.binding.cbSelectAll.getText().toString()));
        pump();
        NestedScrollView scroll = fragment.binding.nestedScrollView;
        scroll.scrollTo(0, 100_000);
        View root = fragment.requireView(); // lays the loading row out before the page comes
        root.measure(MeasureSpec.makeMeasureSpec(root.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(root.getHeight(), MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        // This second scroll, made while the loading row is laid out, must not ask for the page
        // again.
        scroll.scrollTo(0, 200_000);
        waitRows(23);
        // Gives a repeated request time to arrive, and the count must stay at 23.
        SystemClock.sleep(500);
        pump();
        assertEquals(23, rows());
    }

    @Test
    public void singleTabAfterTheMultipleOneLoadsNoSecondCopy() {
        open(true);
        click(fragment.binding.rbSingleAddress);
        waitRows(9);
        // After the multiple tab, scrolling the single list to its end must not append its nine
        // rows a second time.
        fragment.binding.nestedScrollView.scrollTo(0, 100_000);
        pump();
        assertEquals(9, rows());
    }

    @Test
    public void leavingTheScreenDropsItsObserversAndComingBackShowsTheList() {
        open(false);
        NavController nav = Navigation.findNavController(fragment.requireActivity(), R.id.navHostFragment);
        // Leaving the screen must leave the loading state with no observers, and coming back must
        // load the list again.
        nav.navigate(R.id.fragmentOrderHistory);
        pump();
        assertFalse(fragment.mViewModel.isLoading().hasObservers());
        nav.popBackStack();
        waitRows(9);
    }

    @Test
    public void bulkDeleteAfterASearchDeletesOnlyTheSearchedRows() {
        open(true);
        click(row(0).cbAddress); // left out by the search
        fragment.binding.searchAddress.setText("Kolkata");
        pump();
        waitRows(4);
        // After the search, select all covers only the four searched rows, so the row checked
        // earlier survives and the total becomes 22.
        click(fragment.binding.cbSelectAll);
        click(fragment.binding.txtDeleteAll);
        assertEquals("Delete 4 addresses from the book?", deleteMessage());
        click(dialog().findViewById(R.id.yesText));
        TestSupport.waitFor(() -> "Select All (22)".equals(fragment.binding.cbSelectAll.getText().toString()));
    }

    @Test
    public void selectAllWhileASearchLoadsDoesNotCrash() {
        open(true);
        fragment.binding.searchAddress.setText("Kolkata");
        fragment.binding.searchAddress.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Select all is pressed before the search answers, and the test passes if the answer then
        // arrives without a crash.
        fragment.binding.cbSelectAll.performClick();
        TestSupport.waitFor(() -> rows() == 4);
    }
}
