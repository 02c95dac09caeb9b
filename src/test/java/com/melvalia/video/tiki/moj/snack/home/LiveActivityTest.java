/*
 * Each test runs the live rooms screen and its player against a StubServer started fresh, after
 * resetting the static ad state the tests change. openRooms builds Live_Activity, waits until its
 * list has an adapter and lays it out, and rooms() counts the loaded items. The tests cover paging
 * and pull-to-refresh, a room opening the live player, taps that reach the ad threshold with and
 * without a custom ad or a Unity ad, an item of viewtype 2 added by calling the load callback
 * directly, and reaction overlays that are removed over time.
 */
package com.melvalia.video.tiki.moj.snack.home;

import static com.melvalia.video.tiki.moj.snack.MainLooper.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.Screens;
import com.melvalia.video.tiki.moj.snack.model.Live_Get_Model;
import com.melvalia.video.tiki.moj.snack.model.Live_Model;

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

import app.ads.InterstitialAdManager;

import retrofit2.Response;

import server.StubServer;

/** Job 9: the live rooms (Live_Activity), their player (Play_Live_Activity) and its reactions. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    /**
     * AppData and InterstitialAdManager keep their values in static fields across tests, so each
     * of these must be reset here.
     */
    @Before
    public void startServer() {
        StubServer.start();
        // A zero count keeps ordinary taps below AppData.clicksPerAd until a test sets the count
        // itself.
        AppData.clickCount = 0;
        // With no custom ads, a tap that reaches the threshold has no overlay to show;
        // Screens.oneCustomAd supplies one when a test needs it.
        AppData.customAds = new ArrayList<>();
        InterstitialAdManager.unityAdLoaded = false;
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /**
     * The supplier returns the activity once the RecyclerView has an adapter and null before that,
     * which is what runUntil waits on.
     */
    static Live_Activity openRooms() {
        Live_Activity rooms = Robolectric.buildActivity(Live_Activity.class).setup().get();
        runUntil(() -> ((RecyclerView) rooms.binding.recyclerview).getAdapter() != null ? rooms : null);
        // The layout pass creates the row views that the tests reach with getChildAt.
        Screens.layout(rooms.getWindow().getDecorView());
        return rooms;
    }

    /**
     * Counts every item whose viewtype is not 1; for items of viewtypes [0, 0, 1, 0] the result is
     * 3.
     */
    static int rooms(Live_Activity activity) {
        int rooms = 0;
        for (Object item : activity.items) {
            rooms += ((Live_Model) item).getViewtype() == 1 ? 0 : 1;
        }
        return rooms;
    }

    @Test
    public void roomsFromTheServerPageOnAndRefresh() throws Exception {
        Live_Activity rooms = openRooms();
        assertEquals("Random Room", ((Toolbar) rooms.binding.toolbar).getTitle().toString());
        View first = ((RecyclerView) rooms.binding.recyclerview).getChildAt(0);
        assertEquals("Room No. 1", ((TextView) first.findViewById(R.id.room)).getText().toString());
        String online = ((TextView) first.findViewById(R.id.online)).getText().toString();
        // The count of viewers is not fixed, so only the shape is checked: digits, a space, then
        // "Online".
        assertTrue(online, online.matches("\\d+ Online"));

        // The rows laid out reach the end of the first page (10), so the next one is asked.
        runUntil(() -> "0".equals(rooms.page) ? rooms : null);
        // Ten rooms from the first page plus two from the next, with items of viewtype 1 left out.
        assertEquals(12, rooms(rooms));

        // Pull-to-refresh changes seed, so a different value shows the refresh has run.
        int seed = rooms.seed;
        Screens.pullToRefresh((SwipeRefreshLayout) rooms.binding.swipeRefreshLayout);
        // The wait also needs a non-empty list, so the count below is taken only once rooms are
        // back.
        runUntil(() -> rooms.seed != seed && !rooms.items.isEmpty() ? rooms : null);
        // Only the first page again after the refresh.
        assertEquals(10, rooms(rooms));
        // Scrolled down again, the refreshed list pages on too.
        ((RecyclerView) rooms.binding.recyclerview).scrollToPosition(10);
        runUntil(() -> "0".equals(rooms.page) ? rooms : null);
        // Back to 12 once the refreshed list has paged on.
        assertEquals(12, rooms(rooms));
    }

    @Test
    public void aRoomOpensItsVideoInTheLivePlayerWhichGoesBack() {
        Live_Activity rooms = openRooms();
        ((RecyclerView) rooms.binding.recyclerview).getChildAt(2).performClick();
        // Child 2 stands for adapter position 2 here because the list has not been scrolled since
        // openRooms.
        Intent intent = shadowOf(rooms).getNextStartedActivity();
        assertEquals(Play_Live_Activity.class.getName(), intent.getComponent().getClassName());
        String url = ((Live_Model) rooms.items.get(2)).getVid_url();
        assertEquals(url, intent.getStringExtra("video_url"));

        // The player is built from the very intent the tap produced, so its extras are the ones
        // checked above.
        Play_Live_Activity live = Robolectric.buildActivity(Play_Live_Activity.class, intent).setup().get();
        assertEquals(url, live.player.jzDataSource.getCurrentUrl().toString());
        // Preparing shows that playback was started on create, with no further tap.
        assertEquals(Jzvd.STATE_PREPARING, live.player.state);
        Screens.layout(live.getWindow().getDecorView());
        View back = live.findViewById(R.id.live_back);
        // The button has to be drawn with a real size, not merely present in the layout.
        assertTrue(back.isShown() && back.getWidth() > 0 && back.getHeight() > 0);
        back.performClick();
        assertTrue(live.isFinishing());
    }

    @Test
    public void everyFewTapsTheCustomAdShowsFirstAndItsCloseOpensTheRoomOrWithNoAdTheRoomOpens() {
        Live_Activity rooms = openRooms();
        // Putting the count at clicksPerAd makes the next tap the one that checks for an ad.
        AppData.clickCount = AppData.clicksPerAd;
        ((RecyclerView) rooms.binding.recyclerview).getChildAt(2).performClick();
        assertEquals(((Live_Model) rooms.items.get(2)).getVid_url(),
                shadowOf(rooms).getNextStartedActivity().getStringExtra("video_url"));
        // With the empty custom-ad list from setUp, the threshold tap opens the room and the
        // overlay stays hidden.
        assertEquals(View.GONE, rooms.binding.customAds.getVisibility());

        Screens.oneCustomAd();
        ((RecyclerView) rooms.binding.recyclerview).getChildAt(1).performClick();
        // With a custom ad available, the tap starts nothing yet and the overlay shows instead.
        assertNull(shadowOf(rooms).getNextStartedActivity());
        assertEquals(View.VISIBLE, rooms.binding.customAds.getVisibility());

        rooms.binding.customAds.findViewById(R.id.custom_ad_close).performClick();
        // Closing the overlay opens the room that was tapped, item 1, not the earlier one.
        assertEquals(((Live_Model) rooms.items.get(1)).getVid_url(),
                shadowOf(rooms).getNextStartedActivity().getStringExtra("video_url"));

        // A Unity ad that fails to show still lets the tap open the room.
        InterstitialAdManager.unityAdLoaded = true;
        // Back to the threshold for the Unity case.
        AppData.clickCount = AppData.clicksPerAd;
        ((RecyclerView) rooms.binding.recyclerview).getChildAt(2).performClick();
        // Here the start arrives through the main looper, so runUntil waits for it instead of
        // reading it straight away.
        assertEquals(((Live_Model) rooms.items.get(2)).getVid_url(),
                runUntil(() -> shadowOf(rooms).getNextStartedActivity()).getStringExtra("video_url"));
    }

    @Test
    public void aPageItemOfViewtypeTwoGetsARowOfItsOwn() {
        Live_Activity rooms = openRooms();
        // Waiting for page "0" means both server pages are in before the extra item is appended.
        runUntil(() -> "0".equals(rooms.page) ? rooms : null);
        Live_Get_Model page = new Live_Get_Model();
        page.success = "true";
        page.items = new ArrayList<>(List.of(new Live_Model(2)));
        // Calls the callback as if the server had answered: a null Call and a success response
        // whose only item has viewtype 2.
        new LiveLoadCallback(rooms, 1).onResponse(null, Response.success(page));
        RecyclerView list = (RecyclerView) rooms.binding.recyclerview;
        int last = rooms.items.size() - 1;
        // The appended item is last, so the scroll brings it on screen before its view holder is
        // looked up.
        list.scrollToPosition(last);
        Screens.layout(rooms.getWindow().getDecorView());
        // It has the blank ad row, and the rooms above it still show.
        assertNotNull(list.findViewHolderForAdapterPosition(last));
        int room = last - 1;
        // Walks back from the item just above the last to the nearest item of viewtype 0.
        while (((Live_Model) rooms.items.get(room)).getViewtype() != 0) {
            room--;
        }
        View row = list.findViewHolderForAdapterPosition(room).itemView;
        assertTrue(row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
    }

    @Test
    public void aReactionFloatsUpInOverlayLayersThatGoAway() {
        // Reads the server address from the server.url property with no default, so the property
        // must be set for this test.
        Intent intent = new Intent().putExtra("video_url", System.getProperty("server.url") + "media/clip.mp4");
        Play_Live_Activity live = Robolectric.buildActivity(Play_Live_Activity.class, intent).setup().get();
        Screens.layout(live.getWindow().getDecorView());
        ViewGroup content = live.findViewById(android.R.id.content);
        // Counted after layout, so only views added by the tap are measured against it.
        int layers = content.getChildCount();
        live.findViewById(R.id.live_wow).performClick();
        // One tap adds five layers to the content view.
        assertEquals(layers + 5, content.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After five seconds of idle time the layers are gone and the count is back where it
        // started.
        assertEquals(layers, content.getChildCount());
    }
}
