/*
 * Each test fills the database with one favourite and one download in each of three sections,
 * starts the home activity, switches tab, and opens the favourites or downloads screen from its
 * row through open(). It then checks the title and the three seeded ids, and hands the grid and
 * its backing list to openAndDelete. That helper first checks the player intent and the shared
 * static list, then empties the grid one row at a time through the delete dialog. Each test ends
 * by checking the empty-state view and, through the shared db field, that the table behind the
 * grid is empty.
 */
package com.melvalia.video.tiki.moj.snack.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.Screens;

import app.snack.db.DatabaseHelper;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 11 and 12: the favourites (Like_Activity) and downloads (Download_Activity) grids, opened
 * from the settings tab, with one video of each section: open in the player, delete with its dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class LikeDownloadTest {
    /**
     * Used both to seed the rows and, after every delete, to read the table back.
     */
    private DatabaseHelper db;
    /**
     * Built only after the six inserts, and the activity that both grids are started from.
     */
    private First_Activity home;

    @Before
    public void seedTables() {
        // Both tests expect exactly the ids 3, 14 and 20, so these six inserts must be the only
        // rows in the tables.
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Funny, funnynew and status sections, inserted in this order.
        db.insertFvrtFunny(3, "Cat", "v3.mp4", "t3.png", 1, "u", "a", "b", "p");
        db.insertFvrtFunnyNew(14, "Slip", "v14.mp4", "t14.png", 1, "u", "a", "b", "p");
        db.insertFvrtStatus(20, "Morning", "v20.mp4", "t20.png", 1, "u", "a", "b", "p");
        // The downloads reuse the favourites' ids, so both tests compare against the same set {3,
        // 14, 20}.
        db.insertDownloadFunny(3, "Cat", "v3.mp4", "t3.png", 1, "u", "a", "b", "p");
        db.insertDownloadFunnyNew(14, "Slip", "v14.mp4", "t14.png", 1, "u", "a", "b", "p");
        db.insertDownloadStatus(20, "Morning", "v20.mp4", "t20.png", 1, "u", "a", "b", "p");
        home = Robolectric.buildActivity(First_Activity.class).setup().get();
        // Must run before open(), which taps R.id.myfvrt or R.id.mydownload on this same activity.
        home.findViewById(R.id.click_user).performClick();
    }

    /**
     * Taps a row on home, takes the intent Robolectric recorded for it, checks which class it
     * targets, and builds that class from the same intent. getNextStartedActivity consumes the
     * intent, so each row tap is read exactly once.
     */
    private <T extends android.app.Activity> T open(int row, Class<T> screen) {
        home.findViewById(row).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Without a layout pass the RecyclerView has no child views, and getChildAt in
        // openAndDelete would return null.
        Screens.layout(activity.getWindow().getDecorView());
        return activity;
    }

    /** Opens the player from the grid's cell, then deletes every row through its dialog, each after a cancel. */
    private void openAndDelete(android.app.Activity screen, RecyclerView grid, java.util.List<?> list) {
        // Child 1 is the second cell on screen, which is why the intent must carry position 1.
        grid.getChildAt(1).findViewById(R.id.Video_Click).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(Play_Funny_Activity.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("position", -1));
        assertEquals("0", player.getStringExtra("TokenNextPage"));
        // The list is handed to the player through the static First_Activity.sharedVideoList, not
        // the intent; equals compares it element by element.
        assertEquals(list, First_Activity.sharedVideoList);

        // Each pass must shrink the list by exactly one (checked below), so the three seeded rows
        // take three passes and a delete that removed nothing fails the test instead of looping.
        while (!list.isEmpty()) {
            grid.getChildAt(0).findViewById(R.id.fvrt_icon).performClick();
            // getLatestDialog returns the dialog shown most recently, so the call after the second
            // tap picks up the new dialog, not the cancelled one.
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.cancel_btn).performClick();
            assertFalse(dialog.isShowing());
            // Taken after the cancel, so it is the baseline for the one delete that follows.
            int rows = list.size();
            grid.getChildAt(0).findViewById(R.id.fvrt_icon).performClick();
            dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.delete_btn).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(rows - 1, list.size());
            // The grid's remove and change animations end, so only the rows left are on screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The laid-out children change after a removal; laying out again makes child 0 the
            // current first row for the next pass.
            Screens.layout(screen.getWindow().getDecorView());
        }
    }

    @Test
    public void favouritesListOpenInThePlayerAndDeleteFromEverySection() {
        Like_Activity likes = open(R.id.myfvrt, Like_Activity.class);
        assertEquals("Favorite", ((Toolbar) likes.binding.toolbar).getTitle().toString());
        // Compared as sets, so the order in which the grid lists the sections does not matter.
        assertEquals(new HashSet<>(Arrays.asList(3, 14, 20)), new HashSet<>(CatSelectTest.ids(likes.favoriteVideos)));
        openAndDelete(likes, (RecyclerView) likes.binding.recyclerview, likes.favoriteVideos);
        assertEquals(View.VISIBLE, likes.binding.novideo.getVisibility());
        // Checks that the deletes reached the database, not only the in-memory list.
        assertEquals(0, db.getFvrtVideos().size());
    }

    @Test
    public void downloadsListOpenInThePlayerAndDeleteFromEverySection() {
        Download_Activity downloads = open(R.id.mydownload, Download_Activity.class);
        assertEquals("Download", ((Toolbar) downloads.binding.toolbar).getTitle().toString());
        assertEquals(new HashSet<>(Arrays.asList(3, 14, 20)), new HashSet<>(CatSelectTest.ids(downloads.videoList)));
        openAndDelete(downloads, (RecyclerView) downloads.binding.recyclerview, downloads.videoList);
        assertEquals(View.VISIBLE, downloads.binding.novideo.getVisibility());
        // Same check as for favourites, against the downloads table.
        assertEquals(0, db.getDownloads().size());
    }
}
