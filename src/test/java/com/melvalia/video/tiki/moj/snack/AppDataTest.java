/*
 * Plain JUnit tests for AppData's two list builders. Each builder copies the source items into a
 * view list and puts a marker entry, one whose getViewtype() is 1, before every further block of
 * eight items.
 */
package com.melvalia.video.tiki.moj.snack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.melvalia.video.tiki.moj.snack.model.Live_Model;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import java.util.ArrayList;

import org.junit.Test;

public class AppDataTest {

    @Test
    public void insertVideoAdsPutsAMarkerBeforeEveryIntervalButTheFirst() {
        ArrayList<Video_Model> videos = new ArrayList<>();
        for (int i = 0; i < 17; i++) {
            videos.add(new Video_Model(i, "t" + i, "u", "th", 0, "", "", "", ""));
        }
        ArrayList<Video_Model> view = new ArrayList<>();
        AppData.insertVideoAds(videos, view);

        // With 17 items, the markers go before the 9th and the 17th items, which gives 19 entries
        // with markers at indexes 8 and 17.
        assertEquals(19, view.size());
        for (int i = 0; i < view.size(); i++) {
            assertEquals("entry " + i, i == 8 || i == 17 ? 1 : 0, view.get(i).getViewtype());
        }
        // The last entry is the very same object as the source item, so items are placed in the
        // list, not copied.
        assertSame(videos.get(16), view.get(18));
    }

    @Test
    public void insertLiveAdsMarksTheSameWayAndCopiesAnEmptyListToNothing() {
        ArrayList<Live_Model> rooms = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            rooms.add(new Live_Model(i, "room", "u"));
        }
        ArrayList<Live_Model> view = new ArrayList<>();
        AppData.insertLiveAds(rooms, view);
        assertEquals(10, view.size());
        assertEquals(1, view.get(8).getViewtype());

        ArrayList<Live_Model> empty = new ArrayList<>();
        // One target list serves both calls, and empty sources leave it empty.
        AppData.insertLiveAds(new ArrayList<Live_Model>(), empty);
        AppData.insertVideoAds(new ArrayList<Video_Model>(), empty);
        assertEquals(0, empty.size());
    }
}
