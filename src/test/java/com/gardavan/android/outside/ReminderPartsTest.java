/*
 * Tests the reminder title-card adapter and the reminder item decoration in a vertical
 * RecyclerView on a fresh AppCompatActivity. The titleCards helper builds the adapter with a click
 * listener that ignores every call, fills it with the given cards, and optionally adds a
 * decoration. It then sets the list as content and idles, so the rows are laid out. The tests read
 * visible texts, and the insets the layout manager reports for each child.
 */
package com.gardavan.android.outside;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavan.android.TestSupport;
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener;
import com.gardavan.android.model.reminder.RemindersDefaultCard;
import com.gardavan.android.profilewidget.reminder.AddTitleReminderAdapter;
import com.gardavan.android.profilewidget.reminder.ReminderItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReminderPartsTest {
    /**
     * Builds a card with only a title and subtitle set, which are the two fields these tests show.
     */
    private static RemindersDefaultCard card(String title, String subtitle) {
        RemindersDefaultCard card = new RemindersDefaultCard();
        card.setTitle(title);
        card.setSubtitle(subtitle);
        return card;
    }

    /**
     * A null decoration adds none. Each call builds its own activity, so the tests share no views.
     */
    private static RecyclerView titleCards(RecyclerView.ItemDecoration decoration, RemindersDefaultCard... cards) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AddTitleReminderAdapter adapter = new AddTitleReminderAdapter(activity, new OnHomeItemClickListener<Object>() {
            @Override
            public void onItemClicked(Object item, int position, int viewType, String type) {
            }

            @Override
            public void onItemClicked(String data, String type) {
            }
        });
        // Wraps the cards in a new ArrayList, which setItems receives in place of the fixed-size
        // list from Arrays.asList.
        adapter.setItems(new ArrayList<>(Arrays.asList(cards)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        if (decoration != null) list.addItemDecoration(decoration);
        list.setAdapter(adapter);
        // Setting the list as content and idling runs layout, so both rows are children when the
        // tests read them.
        activity.setContentView(list);
        TestSupport.idle();
        return list;
    }

    @Test
    public void titleCardsShowTitleAndDescription() {
        // Texts are expected row by row, title before description, in the order the cards were
        // given.
        RecyclerView list = titleCards(null, card("Never miss a date", "Add birthdays"), card("Plan ahead", "Get gift ideas"));
        List<String> texts = TestSupport.visibleTexts(list);
        assertEquals(Arrays.asList("Never miss a date", "Add birthdays", "Plan ahead", "Get gift ideas"), texts);
    }

    @Test
    public void decorationSpacesItemsAndTopsOnlyTheFirst() {
        // With spacing 12, only the first item gets a 12 top inset, while every item gets 12 left,
        // right and bottom. The gap between two rows is then 12 (one bottom plus a zero top), not
        // 24.
        RecyclerView list = titleCards(new ReminderItemDecoration(12), card("A", "a"), card("B", "b"));
        RecyclerView.LayoutManager layout = list.getLayoutManager();
        assertEquals(12, layout.getTopDecorationHeight(list.getChildAt(0)));
        assertEquals(0, layout.getTopDecorationHeight(list.getChildAt(1)));
        for (int i = 0; i < 2; i++) {
            assertEquals(12, layout.getLeftDecorationWidth(list.getChildAt(i)));
            assertEquals(12, layout.getRightDecorationWidth(list.getChildAt(i)));
            assertEquals(12, layout.getBottomDecorationHeight(list.getChildAt(i)));
        }
    }
}
