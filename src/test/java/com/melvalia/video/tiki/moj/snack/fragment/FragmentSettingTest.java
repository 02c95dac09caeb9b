/*
 * Covers the settings tab, which is reached through the bottom bar's user button, and checks each
 * row's started intent and the autoplay and notification switches. Small static helpers open the
 * tab, tap a row and return the intent it started, search a view tree for text, wait for the home
 * feed, and pick its first video. The switch test is a chain: load the feed and see its first
 * video counted as viewed, flip both switches and read the shared preferences, then build a fresh
 * home activity and confirm the feed no longer plays and both switches come back off. Jzvd keeps
 * its current player in a static, so it is released before each test and before the second
 * activity is built.
 */
package com.melvalia.video.tiki.moj.snack.fragment;

import static com.melvalia.video.tiki.moj.snack.MainLooper.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.home.Download_Activity;
import com.melvalia.video.tiki.moj.snack.home.First_Activity;
import com.melvalia.video.tiki.moj.snack.home.Like_Activity;
import com.melvalia.video.tiki.moj.snack.home.PrivacyPolicy_Activity;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import java.time.Duration;

import cn.jzvd.Jzvd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Job 13: the settings tab, its rows and its two switches. */
@RunWith(RobolectricTestRunner.class)
public class FragmentSettingTest {

    @Before
    public void startServer() {
        StubServer.start();
        // Clears any player left current by an earlier test; otherwise the final null check on
        // Jzvd.CURRENT_JZVD could see that leftover player.
        Jzvd.releaseAllVideos();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    static Fragment_Setting openSettings(First_Activity home) {
        home.mainBinding.clickUser.performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.user).getVisibility());
        // The cast fails if the user container holds any other fragment type.
        return (Fragment_Setting) home.getSupportFragmentManager().findFragmentById(R.id.user);
    }

    /**
     * Returns the next intent the shadow recorded, or null if the click started none; each call
     * consumes that intent, so successive taps each see only their own.
     */
    static Intent tap(First_Activity home, View row) {
        row.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Depth-first search for any TextView whose text begins with the given prefix, so a heading
     * followed by more text still matches.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void rowsOpenFavouritesDownloadsPrivacyPolicyShareAndTheStorePage() {
        First_Activity home = Robolectric.buildActivity(First_Activity.class).setup().get();
        Fragment_Setting settings = openSettings(home);

        assertEquals(Like_Activity.class.getName(), tap(home, settings.binding.myfvrt).getComponent().getClassName());
        assertEquals(Download_Activity.class.getName(), tap(home, settings.binding.mydownload).getComponent().getClassName());
        Intent privacy = tap(home, settings.binding.privacyclick);
        assertEquals(PrivacyPolicy_Activity.class.getName(), privacy.getComponent().getClassName());
        // The recorded intent is replayed into a real build of the policy activity to check that
        // its screen shows the heading.
        PrivacyPolicy_Activity policy = Robolectric.buildActivity(PrivacyPolicy_Activity.class, privacy).setup().get();
        assertTrue(shows(policy.getWindow().getDecorView(), "Privacy Policy"));

        // The share row starts a chooser; the actual send intent is wrapped inside it under
        // EXTRA_INTENT.
        Intent chooser = tap(home, settings.binding.shareclick);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details"));

        Intent store = tap(home, settings.binding.rateusclick);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the running package name.
        assertEquals("http://play.google.com/store/apps/details?id=" + home.getPackageName(), store.getDataString());
    }

    /**
     * Waits until the feed adapter has items, then advances the clock one second so delayed work
     * on the main looper has run before the test checks the first video.
     */
    static Fragment_Home shownFeed(First_Activity home) {
        Fragment_Home feed = (Fragment_Home) home.getSupportFragmentManager().findFragmentById(R.id.home);
        runUntil(() -> feed.adapter != null && feed.adapter.getItemCount() > 0 ? feed : null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return feed;
    }

    /**
     * Skips items of any view type other than 0; the AssertionError makes a feed without videos
     * fail the test with a message.
     */
    static Video_Model firstVideo(Fragment_Home feed) {
        for (Video_Model video : feed.videoList) {
            if (video.getViewtype() == 0) {
                return video;
            }
        }
        throw new AssertionError("no video");
    }

    @Test
    public void switchesSaveTheirSettingsAndTheHomeFeedNoLongerPlaysWithAutoplayOff() {
        First_Activity home = Robolectric.buildActivity(First_Activity.class).setup().get();
        Fragment_Home feed = shownFeed(home);
        // Autoplay is on by default: the first video plays and is counted as viewed.
        assertTrue(feed.dbHelper.isViewedFunny(firstVideo(feed).getId()));

        Fragment_Setting settings = openSettings(home);
        assertTrue(settings.binding.autoSwitch.isChecked());
        assertTrue(settings.binding.notiSwitch.isChecked());
        settings.binding.autoSwitch.performClick();
        settings.binding.notiSwitch.performClick();
        // The file is named after the package, in mode 0; getBoolean defaults to true, so a
        // missing key would fail the assertion, which proves that the clicks wrote false.
        SharedPreferences prefs = home.getSharedPreferences(home.getPackageName(), 0);
        assertFalse(prefs.getBoolean("play", true));
        assertFalse(prefs.getBoolean("notification", true));

        Jzvd.releaseAllVideos();
        // The new activity reads the saved settings: with autoplay off, the first video is not
        // marked viewed and no player becomes current.
        First_Activity again = Robolectric.buildActivity(First_Activity.class).setup().get();
        Fragment_Home quiet = shownFeed(again);
        assertFalse(quiet.dbHelper.isViewedFunny(firstVideo(quiet).getId()));
        assertEquals(null, Jzvd.CURRENT_JZVD);
        Fragment_Setting shown = openSettings(again);
        assertFalse(shown.binding.autoSwitch.isChecked());
        assertFalse(shown.binding.notiSwitch.isChecked());
    }
}
