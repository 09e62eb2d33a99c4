/*
 * Tests views and adapters that live outside the main screens: home collection grid holders, reel
 * pages with video players, the side menu and wishlist bindings, and an address auto-suggest
 * adapter. Each test gets a fresh AppCompatActivity. The show helper places an adapter in a
 * RecyclerView as the activity's content and idles the main looper, so rows exist as children
 * before any check. Reel tests recover each page's data binding from its row view to reach its
 * player, mute toggle and link texts. Several tests rebind a holder to new data and check that
 * nothing from the previous item survives.
 */
package com.gardavan.android.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.GridLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavan.android.R;
import com.gardavan.android.TestSupport;
import com.gardavan.android.commoncontroller.AutoSuggestAdapter;
import com.gardavan.android.databinding.ActivitySideMenuBinding;
import com.gardavan.android.databinding.ActivityWishlistBinding;
import com.gardavan.android.databinding.ItemReelViewPagerBinding;
import com.gardavan.android.databinding.LayoutHomePageCollectionviewBinding;
import com.gardavan.android.homepage.adapter.CollectionHomeItemHolder;
import com.gardavan.android.homepage.clickinterface.OnHomeItemClickListener;
import com.gardavan.android.model.globalpincode.googleaddress.GoogleData;
import com.gardavan.android.model.newmodel.ApiHomeList;
import com.gardavan.android.model.newmodel.ApiHomeRevamp;
import com.gardavan.android.model.newmodel.HomePage;
import com.gardavan.android.util.AppUtils;
import com.gardavan.android.videoPlayer.NewReelsViewAdapter;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class OutsideViewsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Lays out the given adapter in a linear list of the given orientation. The idle call runs the
     * pending layout, so getChildAt works right after this returns.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter, int orientation) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, orientation, false));
        list.setAdapter(adapter);
        activity.setContentView(list);
        TestSupport.idle();
        return list;
    }

    /**
     * The tall h2000dp screen gives the list room to lay out the first two sections, since the
     * test reads rows 0 and 1 as children.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void collectionHoldersPlaceEachCellByItsIndex() {
        // Starts from the bundled home data and inserts a five-item section at index 0. Row 0 is
        // then the five-cell layout under test, and row 1 is the first bundled section.
        List<ApiHomeRevamp> sections = new ArrayList<>(new Gson().fromJson(AppUtils.LoadAssetsData(activity, "home_data.json"), HomePage.class).getData());
        sections.add(0, new Gson().fromJson("{'title':'Five','list':[{'title':'A'},{'title':'B'},{'title':'C'},{'title':'D'},{'title':'E'}]}", ApiHomeRevamp.class));
        // Minimal adapter that binds each section to a collection holder, passing a null click
        // listener.
        RecyclerView list = show(new RecyclerView.Adapter<CollectionHomeItemHolder>() {
            @Override
            public CollectionHomeItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new CollectionHomeItemHolder(LayoutHomePageCollectionviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), null);
            }

            @Override
            public void onBindViewHolder(CollectionHomeItemHolder holder, int position) {
                holder.onBind(sections.get(position));
            }

            @Override
            public int getItemCount() {
                return sections.size();
            }
        }, RecyclerView.VERTICAL);

        // Cells by index: 0 at (0,0), 1 and 2 two rows high in columns 1 and 0, 3 at (2,1), 4 across row 3.
        GridLayout grid = list.getChildAt(0).findViewById(R.id.grid);
        // Each entry is {rowStart, rowSize, columnStart, columnSize}. For example, index 1 is
        // {0,2,1,1}: it starts at row 0, is two rows high, and sits in column 1.
        int[][] cells = {{0, 1, 0, 1}, {0, 2, 1, 1}, {1, 2, 0, 1}, {2, 1, 1, 1}, {3, 1, 0, 2}};
        for (int i = 0; i < cells.length; i++) {
            GridLayout.LayoutParams cell = (GridLayout.LayoutParams) grid.getChildAt(i).getLayoutParams();
            assertEquals(GridLayout.spec(cells[i][0], cells[i][1]), cell.rowSpec);
            assertEquals(GridLayout.spec(cells[i][2], cells[i][3]), cell.columnSpec);
        }
        // A cell two rows high must get twice the padding_100 height for its image, checked here
        // on cell 1.
        int height = activity.getResources().getDimensionPixelSize(R.dimen.padding_100);
        assertEquals(2 * height, grid.getChildAt(1).findViewById(R.id.img_pic).getLayoutParams().height);

        View occasions = list.getChildAt(1);
        assertEquals(Arrays.asList("Gifts by occasion", "Pick the day you celebrate", "Birthday", "Anniversary", "Wedding"), TestSupport.visibleTexts(occasions));
        // Cells can also be found by their item title as a view tag. "Wedding" is the last cell of
        // the occasions section.
        assertNotNull(occasions.findViewById(R.id.grid).findViewWithTag("Wedding"));
    }

    @Test
    public void reboundCollectionHolderShowsOnlyTheNewItems() {
        // Builds one holder outside any list, so the same views are bound twice in a row.
        LayoutHomePageCollectionviewBinding binding = LayoutHomePageCollectionviewBinding.inflate(LayoutInflater.from(activity), null, false);
        CollectionHomeItemHolder holder = new CollectionHomeItemHolder(binding, null);
        holder.onBind(new Gson().fromJson("{'title':'Five','list':[{'title':'A'},{'title':'B'},{'title':'C'},{'title':'D'},{'title':'E'}]}", ApiHomeRevamp.class));
        // The second bind has two items against the first bind's five. Cells C, D and E from the
        // first bind must not stay visible.
        holder.onBind(new Gson().fromJson("{'title':'Two','list':[{'title':'F'},{'title':'G'}]}", ApiHomeRevamp.class));
        assertEquals(Arrays.asList("F", "G"), TestSupport.visibleTexts(binding.grid));
    }

    /**
     * The first reel has a web link and a link label, and the second has neither, so their pages
     * show different texts. The listener may be null when clicks are not checked.
     */
    private RecyclerView showReels(OnHomeItemClickListener<Object> listener) {
        NewReelsViewAdapter adapter = new NewReelsViewAdapter(activity, listener);
        adapter.setItems(Arrays.asList(
                new ApiHomeList("Unboxing a hamper", "reels/hamper.jpg", "reels/hamper.mp4", "https://www.gardavan.com/hampers", "Shop hampers"),
                new ApiHomeList("Cake reel", "reels/cake.jpg", "reels/cake.mp4", "https://www.gardavan.com/cakes", null)));
        return show(adapter, RecyclerView.HORIZONTAL);
    }

    @Test
    public void reboundReelPageReleasesItsPausedPlayer() throws InterruptedException {
        RecyclerView list = showReels(null);
        // getBinding returns the binding already attached to the row view, which gives the test
        // the player the holder created.
        ItemReelViewPagerBinding page = DataBindingUtil.getBinding(list.getChildAt(0));
        ExoPlayer player = (ExoPlayer) page.exoPlayerView.getPlayer();
        // Pauses first, so the rebind meets a paused player, which it is expected to release.
        player.pause();
        ((NewReelsViewAdapter.ReelsViewHolder) list.getChildViewHolder(list.getChildAt(0))).onBind(new ApiHomeList("Cake reel", "reels/cake.jpg", "reels/cake.mp4", null, null));
        // Releasing an ExoPlayer ends its playback thread. Joining with a 2 s limit waits for that
        // before the thread is checked.
        player.getPlaybackLooper().getThread().join(2000);
        assertFalse(player.getPlaybackLooper().getThread().isAlive());
    }

    @Test
    public void reboundMutedReelPagePlaysMuted() {
        RecyclerView list = showReels(null);
        ItemReelViewPagerBinding page = DataBindingUtil.getBinding(list.getChildAt(0));
        // Mutes before the rebind. The player in place after onBind must come up at volume 0.
        page.toggleButton.performClick();
        ((NewReelsViewAdapter.ReelsViewHolder) list.getChildViewHolder(list.getChildAt(0))).onBind(new ApiHomeList("Cake reel", "reels/cake.jpg", "reels/cake.mp4", null, null));
        assertEquals(0f, page.exoPlayerView.getPlayer().getVolume(), 0f);
    }

    @Test
    public void reelPageBackFromTheCachePlaysAgain() {
        RecyclerView list = showReels(null);
        ItemReelViewPagerBinding page = DataBindingUtil.getBinding(list.getChildAt(0));
        Player player = page.exoPlayerView.getPlayer();
        // Scrolling to page 1 and back detaches page 0 and then reattaches the very same view, as
        // the assertSame below confirms.
        list.scrollToPosition(1);
        TestSupport.idle();
        list.scrollToPosition(0);
        TestSupport.idle();
        assertSame(page.getRoot(), list.getChildAt(0));
        // The old player was released on detach, so the returning view must carry a new player
        // that is set to play and that the mute toggle reaches.
        assertNotSame(player, page.exoPlayerView.getPlayer());
        assertTrue(page.exoPlayerView.getPlayer().getPlayWhenReady());
        page.toggleButton.performClick();
        assertEquals(0f, page.exoPlayerView.getPlayer().getVolume(), 0f);
    }

    @Test
    public void reelPageShowsTextsPlaysAndReleasesItsPlayerWhenDetached() {
        // Records "type data" for each string callback. The object callback is left empty because
        // these pages do not use it.
        List<String> clicks = new ArrayList<>();
        RecyclerView list = showReels(new OnHomeItemClickListener<Object>() {
            @Override
            public void onItemClicked(Object item, int position, int viewType, String type) {
            }

            @Override
            public void onItemClicked(String data, String type) {
                clicks.add(type + " " + data);
            }
        });

        // Looks the page up by adapter position, not by child order.
        ItemReelViewPagerBinding page = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(Arrays.asList("Mute", "Unboxing a hamper", "Shop hampers"), TestSupport.visibleTexts(page.getRoot()));
        Player player = page.exoPlayerView.getPlayer();
        assertTrue(player.getPlayWhenReady());
        // The item's relative path "reels/hamper.mp4" must appear after a "/video/" segment at the
        // end of the full media URI.
        assertTrue(player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/video/reels/hamper.mp4"));
        page.toggleButton.performClick();
        assertEquals(0f, player.getVolume(), 0f);
        page.toggleButton.performClick();
        assertEquals(1f, player.getVolume(), 0f);
        // The close and link taps both report the item's web link, with types finish_activity and
        // open_web in tap order.
        page.imgClose.performClick();
        page.txtWebUrl.performClick();
        assertEquals(Arrays.asList("finish_activity https://www.gardavan.com/hampers", "open_web https://www.gardavan.com/hampers"), clicks);

        // Paging on detaches the first page: its player is released and the mute toggle no longer reaches it.
        list.scrollToPosition(1);
        TestSupport.idle();
        assertEquals(Arrays.asList("Mute", "Cake reel"), TestSupport.visibleTexts(list.findViewHolderForAdapterPosition(1).itemView));
        // A stopped or released ExoPlayer reports STATE_IDLE, so this shows page 0 let go of its
        // player when it was detached.
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        page.toggleButton.performClick();
        assertEquals(1f, player.getVolume(), 0f);
    }

    @Test
    public void sideMenuAndWishlistBindingsInflate() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflates without a parent to check that each layout loads, shows only the expected texts
        // and exposes the fields the screens use.
        ActivitySideMenuBinding menu = ActivitySideMenuBinding.inflate(inflater);
        assertEquals(Arrays.asList("Close", "View all"), TestSupport.visibleTexts(menu.getRoot()));
        assertNotNull(menu.sideMenuProductsRecyclerView);

        ActivityWishlistBinding wishlist = ActivityWishlistBinding.inflate(inflater);
        assertEquals(Arrays.asList("Wishlist"), TestSupport.visibleTexts(wishlist.getRoot()));
        // The no-internet part starts GONE but already has its message set, so the text is checked
        // without showing it.
        assertEquals(View.GONE, wishlist.noInternetLayout.getRoot().getVisibility());
        assertEquals("No internet connection", ((TextView) wishlist.noInternetLayout.getRoot()).getText().toString());
    }

    @Test
    public void autoSuggestOffersEveryDescriptionWhateverIsTypedAndGivesPickedPlaceId() {
        // Two suggestions, each a description paired with a place id. getObject(position) maps a
        // picked row back to that id.
        AutoSuggestAdapter adapter = new AutoSuggestAdapter(activity, android.R.layout.simple_list_item_1,
                new ArrayList<>(Arrays.asList(new GoogleData("MG Road, Bengaluru", "P1"), new GoogleData("MG Road, Pune", "P2"))));
        AutoCompleteTextView field = new AutoCompleteTextView(activity);
        activity.setContentView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        field.setAdapter(adapter);
        List<String> picked = new ArrayList<>();
        field.setOnItemClickListener((parent, view, position, id) -> picked.add(adapter.getObject(position)));
        // "Pune" matches only one description, yet both are expected in the popup, so the adapter
        // offers its full list whatever is typed.
        field.setText("Pune");
        TestSupport.idle();
        // Robolectric leaves the window's visibility GONE, so the view does not open its own drop-down.
        field.showDropDown();
        TestSupport.idle();
        // Robolectric records the popup that showDropDown opened, and this fetches it so the test
        // can read and click its rows.
        ListPopupWindow popup = shadowOf(activity.getApplication()).getLatestListPopupWindow();
        assertEquals(Arrays.asList("MG Road, Bengaluru", "MG Road, Pune"), TestSupport.visibleTexts(popup.getListView()));
        // Picking row 1 puts its description in the field, and the listener records its place id
        // "P2".
        popup.performItemClick(1);
        assertEquals("MG Road, Pune", field.getText().toString());
        assertEquals(Arrays.asList("P2"), picked);
    }
}
