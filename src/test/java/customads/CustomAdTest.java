/*
 * Each test runs the splash screen against a StubServer started fresh, which loads the ad settings
 * and fills AppData.customAds (two ads with the default config). openHomeFeed takes the intent the
 * splash starts into First_Activity, finds the home feed fragment and waits for its items. swipe
 * moves one page and waits for the feed to report it, shownAd finds which server ad a view shows
 * by its name, and assertTapOpens checks a tap opens that ad's link. The tests page until the
 * overlay appears, passing the native slot at position 8 on the way, check how links of ads marked
 * qureka open, and page with custom ads turned off.
 */
package customads;

import static com.melvalia.video.tiki.moj.snack.MainLooper.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Home;
import com.melvalia.video.tiki.moj.snack.home.First_Activity;
import com.melvalia.video.tiki.moj.snack.home.SplashScreen;
import com.melvalia.video.tiki.moj.snack.model.devloperadsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.ClickHandler;
import cn.jzvd.Jzvd;
import server.StubServer;

/**
 * Job 16, the app's own ads in the home feed: past AppData.maxCount page changes no Google or
 * Unity interstitial fills, so the custom-ad overlay shows; a native slot shows a custom ad too.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomAdTest {
    /**
     * These four are set by openHomeFeed; the qureka test never calls it and leaves them null.
     */
    private First_Activity home;
    private Fragment_Home feed;
    private RecyclerView list;
    private RelativeLayout overlay;

    @Before
    public void startServer() {
        StubServer.start();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    private void openHomeFeed() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Home is built from the splash's own intent, so whatever the splash passes on reaches the
        // feed.
        Intent next = runUntil(() -> shadowOf(splash).getNextStartedActivity());
        home = Robolectric.buildActivity(First_Activity.class, next).setup().get();
        // The feed fragment is the one held in the R.id.home container.
        feed = (Fragment_Home) home.getSupportFragmentManager().findFragmentById(R.id.home);
        // The adapter is set after the feed loads, so the wait checks for null before counting
        // items.
        runUntil(() -> feed.adapter != null && feed.adapter.getItemCount() > 0 ? feed : null);
        list = (RecyclerView) feed.binding.recyclerview;
        overlay = home.findViewById(R.id.custom_ads);
    }

    // One swipe to the next page (back up once the list ends), until the feed reports the page.
    private void swipe() {
        int from = feed.currentPosition;
        // Scrolls one full list height down, or up when canScrollVertically(1) is false at the end
        // of the list, so that each call changes the page.
        list.smoothScrollBy(0, list.canScrollVertically(1) ? list.getHeight() : -list.getHeight());
        runUntil(() -> feed.currentPosition != from ? feed : null);
    }

    /**
     * Matches the ad's name text against getAppname and returns the first match; a name from none
     * of them fails with an AssertionError.
     */
    private static devloperadsModel shownAd(View view) {
        String name = ((TextView) view.findViewById(R.id.custom_ad_name)).getText().toString();
        for (Object item : AppData.customAds) {
            if (((devloperadsModel) item).getAppname().equals(name)) {
                return (devloperadsModel) item;
            }
        }
        throw new AssertionError("not one of the server's custom ads: " + name);
    }

    /**
     * The intent is read from home, so this holds for ads shown in the feed or the overlay of that
     * activity.
     */
    private void assertTapOpens(View ad, devloperadsModel item) {
        ad.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(item.getUrl(), opened.getDataString());
    }

    @Test
    public void pagingPastMaxCountShowsACustomAdThatOpensItsLinkAndClosesToPlayOn() {
        openHomeFeed();
        // Both custom ads from the default server config.
        assertEquals(2, AppData.customAds.size());
        boolean passedNativeSlot = false;
        // At most 20 swipes, ending as soon as the overlay shows.
        for (int i = 0; i < 20 && overlay.getVisibility() != View.VISIBLE; i++) {
            swipe();
            // The flag keeps the slot check to the first time position 8 is reached.
            if (feed.currentPosition == 8 && !passedNativeSlot) {
                // The native slot: no Google native ad, so one of the custom ads.
                ViewGroup slot = (ViewGroup) list.getLayoutManager().findViewByPosition(8);
                // The slot is filled after the page settles, so the wait lasts until it holds a
                // child.
                runUntil(() -> slot.getChildCount() > 0 ? slot : null);
                assertTapOpens(slot.getChildAt(0), shownAd(slot));
                passedNativeSlot = true;
            }
        }
        assertTrue(passedNativeSlot);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // The counter is reset when the overlay shows.
        assertEquals(0, feed.adCounter);
        // No video is current while the overlay is up.
        assertNull(Jzvd.CURRENT_JZVD);

        View ad = overlay.getChildAt(0);
        assertTapOpens(ad, shownAd(ad));

        ad.findViewById(R.id.custom_ad_close).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
        // The page under the overlay plays again.
        assertNotNull(Jzvd.CURRENT_JZVD);
        // The current video is the player in the first visible row.
        assertEquals(list.getChildAt(0).findViewById(R.id.videoplayer), Jzvd.CURRENT_JZVD);
    }

    @Test
    public void anAdMarkedQurekaOpensInChromeWhenChromeIsThere() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The loop below reads AppData.customAds only after this wait for the splash's next
        // activity.
        runUntil(() -> shadowOf(splash).getNextStartedActivity());
        PackageInfo chrome = new PackageInfo();
        chrome.packageName = "com.android.chrome";
        // Makes the package manager report a package with that name as installed.
        shadowOf(splash.getPackageManager()).installPackage(chrome);
        for (int i = 0; i < AppData.customAds.size(); i++) {
            devloperadsModel item = (devloperadsModel) AppData.customAds.get(i);
            // Drives the click handler directly for ad i, with no view and no home feed.
            new ClickHandler(new CustomAd(splash, null, null), i, 4).onClick(null);
            Intent opened = shadowOf(splash).getNextStartedActivity();
            assertEquals(item.getUrl(), opened.getDataString());
            // Only ads whose getQureka is "true" get Chrome's package on their intent; the others
            // have no package set.
            assertEquals("true".equals(item.getQureka()) ? "com.android.chrome" : null, opened.getPackage());
        }
    }

    @Test
    public void withCustomAdsOffTheFeedPagesOnWithNoAd() {
        // Set before openHomeFeed, so the splash loads this config instead of the default one.
        StubServer.setAdsConfig("ads_config_off.json");
        openHomeFeed();
        assertTrue(AppData.customAds.isEmpty());
        // Sixteen swipes, enough to pass position 8 and AppData.maxCount.
        for (int i = 0; i < 16; i++) {
            swipe();
            if (feed.currentPosition == 8) {
                // The native slot stays empty.
                assertEquals(0, ((ViewGroup) list.getLayoutManager().findViewByPosition(8)).getChildCount());
            }
        }
        // The counter has passed maxCount, yet with no custom ads the overlay stays hidden and the
        // shown video stays current.
        assertTrue(feed.adCounter > AppData.maxCount);
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(list.getChildAt(0).findViewById(R.id.videoplayer), Jzvd.CURRENT_JZVD);
    }
}
