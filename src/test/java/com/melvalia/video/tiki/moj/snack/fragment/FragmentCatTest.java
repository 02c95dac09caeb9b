/*
 * Drives the categories tab of the home screen under Robolectric against a stub server. Each test
 * starts the server, builds the home activity, taps the search button, and then reads the tab's
 * fragment back from its container. Tests wait on the main looper until the sections list is
 * filled, then lay it out so its rows exist as child views. They check section names and strip
 * sizes, the intent a tile or the poster starts, and the retry panel after the server is stopped.
 * The server is stopped after every test, so an outage in one test does not carry into the next.
 */
package com.melvalia.video.tiki.moj.snack.fragment;

import static com.melvalia.video.tiki.moj.snack.MainLooper.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.Screens;
import com.melvalia.video.tiki.moj.snack.home.Cat_Select;
import com.melvalia.video.tiki.moj.snack.home.First_Activity;
import com.melvalia.video.tiki.moj.snack.home.Live_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Job 6: the categories tab (search tab) with the server's sections, refresh, retry and its two ways on. */
@RunWith(RobolectricTestRunner.class)
public class FragmentCatTest {
    private First_Activity home;
    private Fragment_Cat tab;

    @Before
    public void openTab() {
        StubServer.start();
        home = Robolectric.buildActivity(First_Activity.class).setup().get();
        home.findViewById(R.id.click_search).performClick();
        // The fragment is looked up by container id only after the tap, so it is present only if
        // that tap committed this tab.
        tab = (Fragment_Cat) home.getSupportFragmentManager().findFragmentById(R.id.search);
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /**
     * Returns the sections list once its adapter is set and holds at least one row, after a forced
     * layout; without the layout getChildAt would return null, because RecyclerView creates row
     * views only when it lays out.
     */
    private RecyclerView shownSections() {
        RecyclerView sections = tab.binding.recyclerview;
        // The lambda yields null while the list is not ready and the list itself once it is, so
        // the wait ends on the first non-null value.
        runUntil(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0 ? sections : null);
        Screens.layout(sections);
        return sections;
    }

    @Test
    public void sectionsFromTheServerEachOpenTheirGridWithNameAndTags() {
        assertEquals(View.VISIBLE, home.findViewById(R.id.search).getVisibility());
        RecyclerView sections = shownSections();
        // Expected stub-server data by row: for example, row 0 is Love and its inner strip holds 5
        // tiles.
        String[] names = {"Love", "Funny", "Dance", "Sad & Attitude"};
        int[] strips = {5, 3, 3, 4};
        assertEquals(4, sections.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            View row = sections.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.itemTitle)).getText().toString());
            assertEquals(strips[i], ((RecyclerView) row.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        }

        // Row 3 is Sad & Attitude; its second tile must have a real size and a loaded thumbnail
        // before the tap, so the click lands on a drawn cell.
        RecyclerView strip = sections.getChildAt(3).findViewById(R.id.recycler_view);
        View cell = strip.getChildAt(1);
        assertTrue(cell.getWidth() > 0 && cell.getHeight() > 0);
        ImageView thumb = cell.findViewById(R.id.itemImage);
        assertTrue(thumb.isShown() && thumb.getWidth() > 0 && thumb.getHeight() > 0);
        runUntil(() -> thumb.getDrawable());
        cell.findViewById(R.id.view_click).performClick();
        Intent grid = shadowOf(home).getNextStartedActivity();
        assertEquals(Cat_Select.class.getName(), grid.getComponent().getClassName());
        assertEquals("Sad & Attitude", grid.getStringExtra("cat_title"));
        // The title keeps the display name, while the tags extra carries the comma-joined form of
        // the section's tags.
        assertEquals("Sad,Attitude", grid.getStringExtra("tags"));
    }

    @Test
    public void posterOpensTheLiveRooms() {
        tab.binding.poster.performClick();
        assertEquals(Live_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failureShowsRetryWhichLoadsAgainAsDoesPullToRefresh() throws Exception {
        shownSections();
        // With the server down, the refresh fails; the test waits for the no-video panel and
        // checks that the spinner has been stopped.
        StubServer.stop();
        Screens.pullToRefresh(tab.binding.swipeRefreshLayout);
        runUntil(() -> tab.binding.novideo.getVisibility() == View.VISIBLE ? tab : null);
        assertFalse(tab.binding.swipeRefreshLayout.isRefreshing());

        // The server is restarted before retry so the reload succeeds; shownSections then waits
        // for the same 4 rows again.
        StubServer.start();
        tab.binding.btnRetry.performClick();
        assertEquals(4, shownSections().getAdapter().getItemCount());
        assertEquals(View.GONE, tab.binding.novideo.getVisibility());
    }
}
