/*
 * Robolectric tests of the wallet screen, driven through views looked up by id. Every test calls
 * open() first: the first call starts MainActivity on the wallet, and later calls navigate back
 * there by deep link. That navigation makes the screen show the backend's state after actions such
 * as a redeem. Inputs go through performClick and setText, followed by an idle of the main looper
 * so posted UI updates run before the assertions. Backend answers are awaited either by the root
 * layout becoming visible or by an exact log message.
 */
package com.gardavan.android.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavan.android.MainActivity;
import com.gardavan.android.R;
import com.gardavan.android.TestSupport;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The wallet screen against the backend replacement, signed in as U1001 (balance 1250). */
@RunWith(RobolectricTestRunner.class)
public class WalletFragmentTest {
    /**
     * JUnit creates a new instance for each test method, so this is null at the first open() of
     * every test.
     */
    private MainActivity activity;

    /** Opens the wallet (the first time with a fresh backend) and waits for the wallet response. */
    private void open() {
        if (activity == null) {
            activity = TestSupport.startAt("wallet");
        } else {
            // Later opens reach the wallet by its deep link, so a test can reread the balance
            // after changing it through the backend.
            Navigation.findNavController(activity, R.id.navHostFragment).navigate(Uri.parse("gardavan://account/wallet"));
        }
        TestSupport.waitFor(() -> view(R.id.rootLayout).getVisibility() == View.VISIBLE);
    }

    /**
     * The generic return lets callers assign to any view type without a cast. A wrong type throws
     * ClassCastException at the caller's assignment.
     */
    private <V extends View> V view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Texts of the visible views under the root layout, so an entry on a tab that is not selected
     * does not count.
     */
    private List<String> texts() {
        return TestSupport.visibleTexts(view(R.id.rootLayout));
    }

    private void click(View view) {
        view.performClick();
        TestSupport.idle();
    }

    /**
     * setText runs the field's text watchers, and the idle lets any updates they post, such as
     * enabling a button, finish.
     */
    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
        TestSupport.idle();
    }

    /** Waits for the line the screen logs once the backend answers. */
    private void waitForLog(String message) {
        // ShadowLog holds every log line of the test, and the match is on the whole message. A
        // message already logged earlier in the test satisfies the wait at once.
        TestSupport.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> message.equals(log.msg)));
    }

    private void redeem(String code, String pin) {
        type(R.id.redeemCodeEditText, code);
        type(R.id.pinEditText, pin);
        // Both fields are filled before the tap, so the button state already reflects the code and
        // the PIN.
        click(view(R.id.redeemCodeBtn));
    }

    @Test
    public void showsBalanceWithCreditAndDebitTabs() {
        open();
        // U1001 starts at 1250, and the credit tab is selected first.
        assertEquals("1250", text(R.id.walletAmountText));
        List<String> texts = texts();
        assertTrue(texts.contains("Cashback on order #ORD50021"));
        assertTrue(texts.contains("+ 500"));
        assertTrue(texts.contains("Expiry : 31 Dec 2024"));
        assertTrue(texts.contains("- 200")); // an expired cashback takes money away
        // A debit entry must not appear on the credit tab.
        assertFalse(texts.contains("Paid for order #ORD50188"));

        ((TabLayout) view(R.id.tabLayout)).getTabAt(1).select();
        // Tab 1 (selected just above) lists debits, so now the debit entry shows and the cashback
        // credit does not.
        TestSupport.idle();
        texts = texts();
        assertTrue(texts.contains("Paid for order #ORD50188"));
        assertTrue(texts.contains("- 50"));
        assertFalse(texts.contains("Cashback on order #ORD50021"));
    }

    @Test
    public void backFromAnotherScreenKeepsTwoTabs() {
        open();
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(Uri.parse("gardavan://account/orders"));
        TestSupport.idle();
        Navigation.findNavController(activity, R.id.navHostFragment).popBackStack();
        // The wallet view is rebuilt after popBackStack, so the root layout can be missing for a
        // while, and the null check keeps the wait from throwing meanwhile.
        TestSupport.waitFor(() -> view(R.id.rootLayout) != null && view(R.id.rootLayout).getVisibility() == View.VISIBLE);
        TabLayout tabs = view(R.id.tabLayout);
        // Coming back must not add tabs to the two the screen starts with.
        assertEquals(2, tabs.getTabCount());
        tabs.getTabAt(1).select();
        TestSupport.idle();
        assertTrue(texts().contains("Paid for order #ORD50188"));
    }

    @Test
    public void presetAmountFillsTheFieldAndEnablesAdd() {
        open();
        click(view(R.id.addWalletLayout));
        RecyclerView options = view(R.id.walletOptionrecyclerView);
        // getChildAt counts the views laid out on screen, so child 1 is the second visible preset,
        // the 1000 option.
        TextView thousand = options.getChildAt(1).findViewById(R.id.priceText);
        assertEquals(activity.getString(R.string.Rs) + " 1000", thousand.getText().toString());
        // The add button stays disabled while no amount is entered.
        assertFalse(view(R.id.AddMoneyBtn).isEnabled());

        click(options.getChildAt(1));
        assertEquals("1000", text(R.id.customAmountEditText));
        assertTrue(view(R.id.AddMoneyBtn).isEnabled());
        // The row is looked up again after the tap so the color check reads the view shown after
        // the click.
        thousand = options.getChildAt(1).findViewById(R.id.priceText);
        assertEquals(ContextCompat.getColor(activity, R.color.voilet101), thousand.getCurrentTextColor());

        // Clearing the field must disable the button again, even after a preset was chosen.
        type(R.id.customAmountEditText, "");
        assertFalse(view(R.id.AddMoneyBtn).isEnabled());
    }

    @Test
    public void addMoneyIsAnsweredUnpaidAndAddsNothing() {
        open();
        click(view(R.id.addWalletLayout));
        type(R.id.customAmountEditText, "2000");
        click(view(R.id.AddMoneyBtn));
        // The backend acknowledges the request with TMPW10001 but, as the later open shows, it
        // credits nothing.
        waitForLog("success TMPW10001");

        open();
        assertEquals("1250", text(R.id.walletAmountText));
        assertFalse(texts().contains("+ 2000"));
    }

    @Test
    public void redeemCreditsOnceOnlyWithTheRightPin() {
        open();
        click(view(R.id.redeemCodeLayout));
        // The first try uses a wrong PIN, then the right PIN, then the right PIN again. Each wait
        // matches that step's exact reply.
        redeem("GIFTCARD500", "000000");
        waitForLog("success Invalid voucher code or PIN");
        redeem("GIFTCARD500", "482913");
        waitForLog("success 500 added to your wallet");
        redeem("GIFTCARD500", "482913");
        waitForLog("success This voucher has already been redeemed");

        open();
        // 1250 plus the single 500 credit gives 1750.
        assertEquals("1750", text(R.id.walletAmountText));
        List<String> texts = texts();
        // Exactly one voucher entry proves the repeated redeem added nothing.
        assertEquals(1, texts.stream().filter("Gift voucher GIFTCARD500"::equals).count());
    }

    @Test
    public void redeemFieldRules() {
        open();
        click(view(R.id.redeemCodeLayout));
        assertEquals(View.VISIBLE, view(R.id.submitRedeemLayout).getVisibility());
        type(R.id.redeemCodeEditText, "GIFTCARD");
        // With the 8-character code "GIFTCARD" the PIN field stays hidden. One more character
        // makes it appear.
        assertEquals(View.GONE, view(R.id.pinEditText).getVisibility());
        type(R.id.redeemCodeEditText, "GIFTCARD2");
        assertEquals(View.VISIBLE, view(R.id.pinEditText).getVisibility());
        type(R.id.pinEditText, "11002");
        // The working PINs have six digits, and with only five digits the redeem button stays
        // disabled.
        assertFalse(view(R.id.redeemCodeBtn).isEnabled());
    }
}
