/*
 * Robolectric tests for the three video feeds of First_Activity, run against the stub server. Each
 * test calls launch with the categories to use, then waits on the main looper until the feeds fill
 * in. It then checks the ids that were loaded, the next-page token in page, which retry rows and
 * hints show, and what Jzvd.CURRENT_JZVD holds. Some tests seed the viewed tables through
 * DatabaseHelper before launch. Others call the feed callbacks directly to feed in responses the
 * server does not give.
 */
package com.melvalia.video.tiki.moj.snack.fragment;

import static com.melvalia.video.tiki.moj.snack.MainLooper.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.home.First_Activity;
import com.melvalia.video.tiki.moj.snack.library.JZMediaExo;
import com.melvalia.video.tiki.moj.snack.model.Vid_get_Model;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import app.listeners.FunnyLoadCallback;
import app.listeners.StatusLoadCallback;
import app.listeners.VideoListCallback;
import app.snack.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.function.IntPredicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import retrofit2.Response;

import server.StubServer;

/**
 * Jobs 3-5: the Home, Funny and Status tabs of First_Activity, each a one-video-per-page feed from
 * the stub server (videos/funny, videos/funnynew, videos/status).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {
    /**
     * This field and the four below are set again by every launch call, so after a second launch
     * they point at the new activity.
     */
    private ActivityController<First_Activity> controller;
    private First_Activity activity;
    private Fragment_Home home;
    private Fragment_Funny funny;
    private Fragment_Status status;

    @Before
    public void startServer() {
        StubServer.start();
    }

    @After
    public void stopServer() {
        // CURRENT_JZVD is static, so releasing the players here keeps one test's player from
        // showing up in the next test's checks.
        Jzvd.releaseAllVideos();
        StubServer.stop();
    }

    private void launch(String tags) {
        // The categories are set before setup() so that the requests the fragments make while
        // starting already use them.
        AppData.selectedCategories = tags;
        controller = Robolectric.buildActivity(First_Activity.class).setup();
        activity = controller.get();
        home = (Fragment_Home) activity.getSupportFragmentManager().findFragmentById(R.id.home);
        funny = (Fragment_Funny) activity.getSupportFragmentManager().findFragmentById(R.id.ha);
        status = (Fragment_Status) activity.getSupportFragmentManager().findFragmentById(R.id.status);
    }

    /**
     * A TreeSet makes the checks ignore order and merge equal ids. Every element is cast to
     * Video_Model, ad marker entries included.
     */
    private static TreeSet<Integer> ids(List<?> videos) {
        TreeSet<Integer> ids = new TreeSet<>();
        for (Object video : videos) {
            ids.add(((Video_Model) video).getId());
        }
        return ids;
    }

    /**
     * This assumes the settled page is the pager's first attached row; it fails if no row is
     * attached.
     */
    private static Jzvd player(View pager) {
        return ((RecyclerView) pager).getChildAt(0).findViewById(R.id.videoplayer);
    }

    /** The page shown is playing through JZMediaExo, and its video is in the feed's viewed table. */
    private static void assertSettledPagePlays(View pager, Video_Model video, IntPredicate viewed) {
        // This waits until some player becomes current, then checks that it belongs to the shown
        // row. STATE_PREPARING is the state the player is expected to be in while under test.
        Jzvd player = runUntil(() -> Jzvd.CURRENT_JZVD);
        assertSame(player(pager), player);
        assertTrue(player.mediaInterface instanceof JZMediaExo);
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        assertEquals(video.getVid_url(), player.jzDataSource.getCurrentUrl().toString());
        assertTrue(viewed.test(video.getId()));
    }

    /** All three feeds end on their retry row, with no spinner left. */
    private void assertRetryRowsShow() {
        // home serves only as a non-null result that ends the wait once all three retry rows are
        // visible.
        runUntil(() -> home.binding.novideo.getVisibility() == View.VISIBLE
                && funny.binding.novideo.getVisibility() == View.VISIBLE
                && status.binding.novideo.getVisibility() == View.VISIBLE ? home : null);
        assertEquals(View.GONE, home.binding.progressbar.getVisibility());
        assertEquals(View.GONE, funny.binding.progressbar.getVisibility());
        assertEquals(View.GONE, status.binding.progressbar.getVisibility());
    }

    @Test
    public void homeTabShowsTheSelectedTagsVideosAndPlaysAndRecordsEachSettledPage() {
        launch("Love");
        // All three fragments start loading at launch, even the ones that are hidden.
        runUntil(() -> home.videoList.isEmpty() ? null : home);
        assertEquals(new TreeSet<>(List.of(1, 2, 8, 10, 13)), ids(home.videoList));
        // Here "0" is the next-page token meaning no further page; five Love videos also bring no
        // ad marker.
        assertEquals("0", home.page);
        assertEquals(View.GONE, home.binding.progressbar.getVisibility());
        // The home feed records what was viewed in the same table isViewedFunny reads, which is
        // viewvideofunny as seeded below.
        assertSettledPagePlays(home.binding.recyclerview, home.videoList.get(0), home.dbHelper::isViewedFunny);

        ((RecyclerView) home.binding.recyclerview).smoothScrollToPosition(1);
        // The next page counts as settled only once the fragment's currentPosition reaches 1.
        runUntil(() -> home.currentPosition == 1 ? home : null);
        assertSettledPagePlays(home.binding.recyclerview, home.videoList.get(1), home.dbHelper::isViewedFunny);
    }

    @Test
    public void funnyTabShowsItsFeedAndPlaysAndRecordsTheSettledPage() {
        launch("Love");
        runUntil(() -> funny.videos.isEmpty() ? null : funny);
        // clickUpload is the control that brings the funny container, R.id.ha, into view.
        activity.mainBinding.clickUpload.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ha).getVisibility());
        // The funny tab asks for the tag "funny", whatever the selected categories.
        assertEquals(new TreeSet<>(List.of(14, 15, 16, 17, 18, 19)), ids(funny.videos));
        // funny.videos is not typed as Video_Model, so its entries are cast here.
        assertSettledPagePlays(funny.binding.recyclerview, (Video_Model) funny.videos.get(0),
                funny.databaseHelper::isViewedFunnyNew);
    }

    @Test
    public void statusTabShowsTheSelectedTagsVideosAndPlaysAndRecordsTheSettledPage() {
        launch("Love");
        runUntil(() -> status.videoList.isEmpty() ? null : status);
        activity.mainBinding.clickStatus.performClick();
        assertEquals(new TreeSet<>(List.of(20, 22, 25)), ids(status.videoList));
        assertSettledPagePlays(status.binding.recyclerview, status.videoList.get(0), status.dbHelper::isViewedStatus);
    }

    @Test
    public void scrollingNearTheEndLoadsTheNextPageWithTheSameSeedUntilNoTokenIsLeft() {
        // An empty category string makes the first page return 10 videos together with a next-page
        // token of "2".
        launch("");
        runUntil(() -> home.videoList.isEmpty() ? null : home);
        // 10 videos and the ad marker before the 9th.
        assertEquals(11, home.videoList.size());
        assertEquals("2", home.page);

        RecyclerView pager = (RecyclerView) home.binding.recyclerview;
        // Scrolling to the last entry is what triggers the request for the next page.
        pager.scrollToPosition(10);
        runUntil(() -> home.videoList.size() > 11 ? home : null);
        // The second page completes the 13 videos of the seed's order: none twice, none missing.
        assertEquals(14, home.videoList.size());
        // Worked out: 14 entries are 13 videos plus one marker, since no second marker comes
        // before a 17th video. The marker adds one more distinct id, so the set has 14 ids and
        // subtracting one gives 13.
        assertEquals(13, ids(home.videoList).size() - 1);
        assertEquals("0", home.page);

        pager.scrollToPosition(13);
        int[] steps = {0};
        // The steps counter lives in an array so the lambda can change it. On the 21st call it
        // returns home, after 2.1 s of looper time with no new entries appended.
        runUntil(() -> ++steps[0] > 20 ? home : null);
        assertEquals(14, home.videoList.size());
    }

    @Test
    public void retryRowShowsWhileTheServerIsDownAndRetryThenShowsTheVideos() {
        // With the server down from the start, every first request fails.
        StubServer.stop();
        launch("Love");
        assertRetryRowsShow();

        StubServer.start();
        home.binding.btnRetry.performClick();
        funny.binding.btnRetry.performClick();
        status.binding.btnRetry.performClick();
        runUntil(() -> home.videoList.isEmpty() || funny.videos.isEmpty() || status.videoList.isEmpty() ? null : home);
        // The sizes 5, 6 and 3 match the Love id sets that the tab tests above check for each
        // feed.
        assertEquals(5, home.videoList.size());
        assertEquals(6, funny.videos.size());
        assertEquals(3, status.videoList.size());
        assertEquals(View.GONE, home.binding.novideo.getVisibility());
        assertEquals(View.GONE, funny.binding.novideo.getVisibility());
        assertEquals(View.GONE, status.binding.novideo.getVisibility());
    }

    @Test
    public void aFirstPageWhoseSuccessIsNotTrueShowsTheRetryRow() {
        launch("Love");
        runUntil(() -> home.videoList.isEmpty() || funny.videos.isEmpty() || status.videoList.isEmpty() ? null : home);
        // success is the string "false", and items is left unset.
        Vid_get_Model refused = new Vid_get_Model();
        refused.success = "false";
        // The callbacks are called straight from the test thread with a null Call, so their
        // response handling must not touch the call. The 0 is the first-page case, set against the
        // 1 used for later pages below.
        new VideoListCallback(home, 0).onResponse(null, Response.success(refused));
        new FunnyLoadCallback(funny, 0).onResponse(null, Response.success(refused));
        new StatusLoadCallback(status, 0).onResponse(null, Response.success(refused));
        assertEquals(View.VISIBLE, home.binding.novideo.getVisibility());
        assertEquals(View.VISIBLE, funny.binding.novideo.getVisibility());
        assertEquals(View.VISIBLE, status.binding.novideo.getVisibility());
    }

    @Test
    public void videosInAFeedsViewedTableAreLeftOut() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        // Each feed has its own viewed table with just an id column: viewvideofunny for home,
        // viewvideofunnynew for funny and viewvideostatus for status.
        for (Object[] viewed : new Object[][] {{"viewvideofunny", 1}, {"viewvideofunny", 13},
                {"viewvideofunnynew", 14}, {"viewvideostatus", 25}}) {
            ContentValues values = new ContentValues();
            values.put("id", (Integer) viewed[1]);
            db.insert((String) viewed[0], null, values);
        }
        launch("Love");
        runUntil(() -> home.videoList.isEmpty() || funny.videos.isEmpty() || status.videoList.isEmpty() ? null : home);
        // Taking the seeded ids away from the Love sets leaves home with 1 and 13 gone, funny with
        // 14 gone and status with 25 gone.
        assertEquals(new TreeSet<>(List.of(2, 8, 10)), ids(home.videoList));
        assertEquals(new TreeSet<>(List.of(15, 16, 17, 18, 19)), ids(funny.videos));
        assertEquals(new TreeSet<>(List.of(20, 22)), ids(status.videoList));
    }

    @Test
    public void withEveryVideoViewedTheLastPageShowsTheRetryRowAndNoPageIsAskedAgain() {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // All that the three feeds hold for "Love" (the funny tab asks for "funny").
        for (int id : new int[] {1, 2, 8, 10, 13, 14, 15, 16, 17, 18, 19, 20, 22, 25}) {
            ContentValues values = new ContentValues();
            values.put("id", id);
            // Ids go to tables by range. For example, 13 goes to viewvideofunny, 19 to
            // viewvideofunnynew and 20 to viewvideostatus.
            db.insert(id < 14 ? "viewvideofunny" : id < 20 ? "viewvideofunnynew" : "viewvideostatus", null, values);
        }
        launch("Love");
        assertRetryRowsShow();

        // A later page with nothing new and no next token ends the paging as well.
        Vid_get_Model seen = new Vid_get_Model();
        seen.success = "true";
        // A page with an empty item list and no next token leaves nothing new to show and nothing
        // more to ask for.
        seen.items = new ArrayList<>();
        new VideoListCallback(home, 1).onResponse(null, Response.success(seen));
        new FunnyLoadCallback(funny, 1).onResponse(null, Response.success(seen));
        new StatusLoadCallback(status, 1).onResponse(null, Response.success(seen));
        // The token stays "0" in every feed, so scrolling will not ask for another page.
        assertEquals("0", home.page);
        assertEquals("0", funny.page);
        assertEquals("0", status.page);
    }

    @Test
    public void aPageItemOfViewtypeTwoGetsARowOfItsOwn() {
        launch("Love");
        runUntil(() -> home.videoList.isEmpty() ? null : home);
        Vid_get_Model page = new Vid_get_Model();
        page.success = "true";
        // A single item is appended as a later page, and the pager is then scrolled to it.
        page.items = new ArrayList<>(List.of(new Video_Model(2)));
        new VideoListCallback(home, 1).onResponse(null, Response.success(page));
        RecyclerView pager = (RecyclerView) home.binding.recyclerview;
        int last = home.videoList.size() - 1;
        pager.scrollToPosition(last);
        // The adapter position is looked up twice, because the holder only exists once its row has
        // been bound.
        View row = runUntil(() -> pager.findViewHolderForAdapterPosition(last) == null ? null
                : pager.findViewHolderForAdapterPosition(last).itemView);
        // A row of zero size would count as not having a row of its own.
        assertTrue(row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
    }

    @Test
    public void firstLaunchHintShowsOnceAndATapHidesIt() {
        launch("Love");
        assertEquals(View.VISIBLE, home.binding.swipeup.getVisibility());
        assertEquals(View.GONE, funny.binding.swipeup.getVisibility());
        assertEquals(View.GONE, status.binding.swipeup.getVisibility());
        home.binding.swipeup.performClick();
        assertEquals(View.GONE, home.binding.swipeup.getVisibility());

        // The second launch builds a new activity in the same test, and the hint stays hidden
        // after the earlier tap.
        launch("Love");
        assertEquals(View.GONE, home.binding.swipeup.getVisibility());
    }

    @Test
    public void withAutoplayOffTheSettledPagesNeitherPlayNorAreRecorded() {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes the preference at once, so it is stored before launch reads it.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putBoolean("play", false).commit();
        launch("Love");
        runUntil(() -> home.videoList.isEmpty() || funny.videos.isEmpty() || status.videoList.isEmpty() ? null : home);
        activity.mainBinding.clickStatus.performClick();
        // Each tab is shown and its pager waited on until it has rows, so all three feeds have had
        // a page settle.
        runUntil(() -> ((RecyclerView) status.binding.recyclerview).getChildCount() > 0 ? status : null);
        activity.mainBinding.clickUpload.performClick();
        runUntil(() -> ((RecyclerView) funny.binding.recyclerview).getChildCount() > 0 ? funny : null);
        assertNull(Jzvd.CURRENT_JZVD);
        assertFalse(home.dbHelper.isViewedFunny(home.videoList.get(0).getId()));
        assertFalse(status.dbHelper.isViewedStatus(status.videoList.get(0).getId()));
        assertFalse(funny.databaseHelper.isViewedFunnyNew(((Video_Model) funny.videos.get(0)).getId()));
    }

    @Test
    public void playersAreReleasedWhenTheFragmentPausesAndWhenTheirPageLeaves() {
        launch("Love");
        runUntil(() -> Jzvd.CURRENT_JZVD);
        controller.pause();
        // Pausing the activity pauses its fragments, which clears the current player.
        assertNull(Jzvd.CURRENT_JZVD);
        controller.resume();

        RecyclerView pager = (RecyclerView) home.binding.recyclerview;
        pager.smoothScrollToPosition(1);
        Jzvd playing = runUntil(() -> Jzvd.CURRENT_JZVD);
        // scrollBy works synchronously, moving the playing page a full pager height off screen, so
        // its release can be checked without waiting.
        pager.scrollBy(0, pager.getHeight());
        assertNull(Jzvd.CURRENT_JZVD);
        assertEquals(Jzvd.STATE_NORMAL, playing.state);
    }
}
