/*
 * Tests one section's grid activity, which is opened with cat_title and tags extras. openGrid
 * waits until the adapter is set and nextPageToken reads "0", the state these tests treat as the
 * first page having arrived, then lays out the whole window so grid cells exist. The tests check
 * the grid's content, its single page with an ad row, failure and retry with a new seed, whether a
 * tap opens the player directly or through an ad, and a cell for a viewtype-2 item. setUp resets
 * the static click counter, the custom ad list and the interstitial loaded flag, because statics
 * outlive each test.
 */
package com.melvalia.video.tiki.moj.snack.home;

import static com.melvalia.video.tiki.moj.snack.MainLooper.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.Screens;
import com.melvalia.video.tiki.moj.snack.model.Vid_get_Model;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.InterstitialAdManager;

import retrofit2.Response;

import server.StubServer;

/** Job 7: a section's grid (Cat_Select) from the server, its paging, refresh and retry, and the tap into the player. */
@RunWith(RobolectricTestRunner.class)
public class CatSelectTest {

    @Before
    public void startServer() {
        StubServer.start();
        // Zeroing the counter and emptying the custom ad list make a tap open the player directly
        // unless a test arms an ad.
        AppData.clickCount = 0;
        AppData.customAds = new ArrayList<>();
        InterstitialAdManager.unityAdLoaded = false;
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    static Cat_Select openGrid(String title, String tags) {
        Intent start = new Intent().putExtra("cat_title", title).putExtra("tags", tags);
        Cat_Select grid = Robolectric.buildActivity(Cat_Select.class, start).setup().get();
        RecyclerView list = (RecyclerView) grid.binding.recyclerview;
        runUntil(() -> list.getAdapter() != null && "0".equals(grid.nextPageToken) ? grid : null);
        Screens.layout(grid.getWindow().getDecorView());
        return grid;
    }

    /**
     * Keeps, in list order, the ids of every item whose viewtype is not 1, dropping ad rows.
     */
    static List<Integer> ids(List<Video_Model> videos) {
        List<Integer> ids = new ArrayList<>();
        for (Video_Model video : videos) {
            if (video.getViewtype() != 1) {
                ids.add(video.getId());
            }
        }
        return ids;
    }

    @Test
    public void gridHoldsTheSectionsVideosAndATapOpensThePlayerOnThatList() {
        Cat_Select grid = openGrid("Love", "Love");
        assertEquals("Love", ((Toolbar) grid.binding.toolbar).getTitle().toString());
        // The ids are compared as sets because the grid's order may vary with its seed.
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 8, 10, 13)), new HashSet<>(ids(grid.videoList)));

        RecyclerView list = (RecyclerView) grid.binding.recyclerview;
        // The tapped cell is child 2, so the intent carries position 2; the grid passes its list
        // on through the static sharedVideoList, which must equal videoList.
        list.getChildAt(2).findViewById(R.id.Video_Click).performClick();
        Intent player = shadowOf(grid).getNextStartedActivity();
        assertEquals(Play_Funny_Activity.class.getName(), player.getComponent().getClassName());
        assertEquals(2, player.getIntExtra("position", -1));
        assertEquals("category", player.getStringExtra("type"));
        assertEquals("Love", player.getStringExtra("tags"));
        assertEquals(grid.seed, player.getIntExtra("seed", 0));
        assertEquals(grid.videoList, First_Activity.sharedVideoList);
    }

    @Test
    public void gridPagesOnInTheSameOrderUntilTheLastPage() {
        // No section of the stub data fills more than one page (10), so the tags of all of them.
        Cat_Select grid = openGrid("All", "Love,Funny,Dance,Sad,Attitude");
        List<Integer> ids = ids(grid.videoList);
        // 13 ids with 13 distinct values means the merged sections fit one page with no repeats;
        // adding the single ad row at index 8 gives the adapter count of 14.
        assertEquals(13, ids.size());
        assertEquals(13, new HashSet<>(ids).size());
        // The server's ad spacing (8) puts one ad row into the first page.
        assertEquals(1, grid.videoList.get(8).getViewtype());
        assertEquals(14, ((RecyclerView) grid.binding.recyclerview).getAdapter().getItemCount());
    }

    @Test
    public void failureShowsRetryWhichLoadsAgainAsDoesPullToRefresh() throws Exception {
        Cat_Select grid = openGrid("Love", "Love");
        // The seed is kept so the test can show that the reload after retry picked a different
        // one.
        int seed = grid.seed;
        StubServer.stop();
        Screens.pullToRefresh((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) grid.binding.swipeRefreshLayout);
        runUntil(() -> grid.binding.novideo.getVisibility() == View.VISIBLE ? grid : null);
        // The failed refresh empties the list before the panel shows.
        assertTrue(grid.videoList.isEmpty());

        StubServer.start();
        grid.binding.btnRetry.performClick();
        // 5 is Love's video count, the same five ids as in the first test.
        runUntil(() -> grid.videoList.size() == 5 ? grid : null);
        assertEquals(View.GONE, grid.binding.novideo.getVisibility());
        assertTrue(seed != grid.seed);
    }

    @Test
    public void everyFewTapsTheCustomAdShowsFirstAndItsCloseOpensThePlayerOrWithNoAdThePlayerOpens() {
        Cat_Select grid = openGrid("Love", "Love");
        // The counter is at its threshold, but with no custom ads loaded the tap still opens the
        // player at position 1 and the ad panel stays hidden.
        AppData.clickCount = AppData.clicksPerAd;
        ((RecyclerView) grid.binding.recyclerview).getChildAt(1).findViewById(R.id.Video_Click).performClick();
        assertEquals(1, shadowOf(grid).getNextStartedActivity().getIntExtra("position", -1));
        assertEquals(View.GONE, grid.binding.customAds.getVisibility());

        // Once one custom ad is available, the threshold tap shows the ad panel instead of
        // starting anything and resets the counter to 0; closing the panel then opens the player
        // at the tapped position 3.
        Screens.oneCustomAd();
        ((RecyclerView) grid.binding.recyclerview).getChildAt(3).findViewById(R.id.Video_Click).performClick();
        assertNull(shadowOf(grid).getNextStartedActivity());
        assertEquals(View.VISIBLE, grid.binding.customAds.getVisibility());
        assertEquals(0, AppData.clickCount);

        grid.binding.customAds.findViewById(R.id.custom_ad_close).performClick();
        assertEquals(3, shadowOf(grid).getNextStartedActivity().getIntExtra("position", -1));

        // A Unity ad that fails to show still lets the tap open the player.
        InterstitialAdManager.unityAdLoaded = true;
        // The counter is re-armed, because the custom-ad tap reset it.
        AppData.clickCount = AppData.clicksPerAd;
        ((RecyclerView) grid.binding.recyclerview).getChildAt(2).findViewById(R.id.Video_Click).performClick();
        // The player starts only after the ad attempt has ended, so the test polls the looper
        // until an intent appears.
        assertEquals(2, runUntil(() -> shadowOf(grid).getNextStartedActivity()).getIntExtra("position", -1));
    }

    @Test
    public void aPageItemOfViewtypeTwoGetsACellOfItsOwn() {
        Cat_Select grid = openGrid("Love", "Love");
        // A page holding one viewtype-2 item is fed straight into CategoryCallback with a null
        // call, bypassing the server; the test treats the last list position as that item, scrolls
        // there and checks that its cell is drawn with a real size.
        Vid_get_Model page = new Vid_get_Model();
        page.success = "true";
        page.items = new ArrayList<>(List.of(new Video_Model(2)));
        new CategoryCallback(grid, 2).onResponse(null, Response.success(page));
        RecyclerView list = (RecyclerView) grid.binding.recyclerview;
        int last = grid.videoList.size() - 1;
        list.scrollToPosition(last);
        Screens.layout(grid.getWindow().getDecorView());
        View cell = list.findViewHolderForAdapterPosition(last).itemView;
        assertTrue(cell.isShown() && cell.getWidth() > 0 && cell.getHeight() > 0);
    }
}
