/*
 * Each test opens Play_Funny_Activity with the intent a Cat_Select grid starts when its first page
 * is loaded, against a StubServer started fresh. openedOnFirstPage makes that intent, play builds
 * the player, lays it out and runs pending main-looper work, swipeTo smooth-scrolls the pages and
 * lets three seconds pass, and shownPlayer returns the Jzvd on the one page on screen. setUp
 * resets the static ad counters, the custom-ad list and the current video, since every test shares
 * them. The tests cover the starting page and autoplay, paging into a second server page, and the
 * custom ad that shows after AppData.maxCount page changes.
 */
package com.melvalia.video.tiki.moj.snack.home;

import static com.melvalia.video.tiki.moj.snack.MainLooper.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.Screens;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Job 8: the player opened on a grid's list: one video a page, autoplay, paging on, its ad check. */
@RunWith(RobolectricTestRunner.class)
public class PlayFunnyActivityTest {

    @Before
    public void startServer() {
        StubServer.start();
        AppData.clickCount = 0;
        // Fifteen keeps the ad out of the first two tests; the ad test lowers it to 2.
        AppData.maxCount = 15;
        AppData.customAds = new ArrayList<>();
        // The last test's player is still the current one.
        Jzvd.releaseAllVideos();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** The grid's intent for position, while only its first page (10 videos and an ad row) is in. */
    static Intent openedOnFirstPage(int position) {
        // The same extras the grid is normally started with: a category title and the tag list it
        // asks the server for.
        Intent start = new Intent().putExtra("cat_title", "All").putExtra("tags", "Love,Funny,Dance,Sad,Attitude");
        // Not laid out, so the grid asks no next page itself.
        Cat_Select grid = Robolectric.buildActivity(Cat_Select.class, start).create().get();
        runUntil(() -> grid.videoList.size() == 11 ? grid : null);
        // Called directly rather than through a tap, because the grid was only created and has no
        // cell views.
        grid.openPlayer(position);
        // The intent carries position, the page token and the list through
        // First_Activity.sharedVideoList.
        return shadowOf(grid).getNextStartedActivity();
    }

    static Play_Funny_Activity play(Intent intent) {
        Play_Funny_Activity player = Robolectric.buildActivity(Play_Funny_Activity.class, intent).setup().get();
        Screens.layout(player.getWindow().getDecorView());
        // Runs the work the activity posted during setup before callers check the player state.
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    static void swipeTo(Play_Funny_Activity player, int position) {
        ((RecyclerView) player.binding.recyclerView).smoothScrollToPosition(position);
        // Three seconds of idle time let the smooth scroll finish and the new page settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    static Jzvd shownPlayer(Play_Funny_Activity player) {
        // Child 0 is the page on screen, since the pager shows one page at a time (checked in the
        // first test).
        return ((RecyclerView) player.binding.recyclerView).getChildAt(0).findViewById(R.id.videoplayer);
    }

    @Test
    public void opensAtTheTappedVideoAndPlaysItUnlessAutoplayIsOff() {
        Play_Funny_Activity player = play(openedOnFirstPage(3));
        RecyclerView pages = (RecyclerView) player.binding.recyclerView;
        // One child only: exactly one video page fits on screen.
        assertEquals(1, pages.getChildCount());
        assertEquals(3, pages.getChildAdapterPosition(pages.getChildAt(0)));
        // The player shows the tapped video: item 3 of the shared list.
        assertEquals(First_Activity.sharedVideoList.get(3).getVid_url(), shownPlayer(player).jzDataSource.getCurrentUrl().toString());
        assertEquals(Jzvd.STATE_PREPARING, shownPlayer(player).state);

        player.binding.back.performClick();
        assertTrue(player.isFinishing());

        // Stores autoplay off under the key "play" in the preferences file named after the
        // package; the player built next reads it and stays in STATE_NORMAL.
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0)
                .edit().putBoolean("play", false).commit();
        Play_Funny_Activity quiet = play(openedOnFirstPage(3));
        assertEquals(Jzvd.STATE_NORMAL, shownPlayer(quiet).state);
    }

    @Test
    public void swipingOnAsksTheNextPageInTheSameOrderAndPlaysIntoIt() {
        Intent intent = openedOnFirstPage(1);
        // The token the grid passes before any paging; after the next page is in, the static token
        // reads "0".
        assertEquals("2", intent.getStringExtra("TokenNextPage"));
        // Ten ids at this point, as subList(0, 10) below shows.
        List<Integer> firstPage = CatSelectTest.ids(First_Activity.sharedVideoList);
        Play_Funny_Activity player = play(intent);

        swipeTo(player, 7);
        runUntil(() -> "0".equals(Play_Funny_Activity.nextPageToken) ? player : null);
        List<Integer> all = CatSelectTest.ids(First_Activity.sharedVideoList);
        assertEquals(13, all.size());
        // The new page is appended; the first ten ids keep their order.
        assertEquals(firstPage, all.subList(0, 10));
        // The adapter holds one more item than the 13 videos.
        assertEquals(14, player.adapter.getItemCount());

        swipeTo(player, 13);
        // The pager reaches the last video, which comes from the second page.
        assertEquals(13, player.position);
        assertFalse(firstPage.contains(First_Activity.sharedVideoList.get(13).getId()));
        assertEquals(Jzvd.STATE_PREPARING, shownPlayer(player).state);
    }

    @Test
    public void everyFewPagesTheCustomAdShowsAndItsCloseGoesOnPlaying() {
        Screens.oneCustomAd();
        AppData.maxCount = 2;
        // With maxCount 2 and one custom ad, a single move from page 0 to page 1 is enough to show
        // the ad.
        Play_Funny_Activity player = play(openedOnFirstPage(0));
        assertEquals(View.GONE, player.binding.customAds.getVisibility());
        swipeTo(player, 1);
        assertEquals(View.VISIBLE, player.binding.customAds.getVisibility());
        // The counter goes back to 0 when the ad shows.
        assertEquals(0, player.adCounter);

        player.binding.customAds.findViewById(R.id.custom_ad_close).performClick();
        assertEquals(View.GONE, player.binding.customAds.getVisibility());
        // Closing the ad starts the page under it again.
        assertEquals(Jzvd.STATE_PREPARING, shownPlayer(player).state);
    }
}
