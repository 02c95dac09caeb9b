/*
 * Drives the app from SplashScreen into Live_Activity against the local StubServer and checks the
 * banner area in two setups. With the default ads config, the area turns visible and holds one of
 * the server's custom ads, and a tap on that ad opens its URL. With ads_config_off.json, the area
 * stays GONE and empty, and AdBannerHolder.devAdsShown stays false. Each test starts the server
 * before it runs and stops it afterwards.
 */
package app.ads;

import static com.melvalia.video.tiki.moj.snack.MainLooper.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.home.Live_Activity;
import com.melvalia.video.tiki.moj.snack.home.SplashScreen;
import com.melvalia.video.tiki.moj.snack.model.devloperadsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * Job 16, the banner area of a screen (Live_Activity's): no Google and no Unity banner fills, so
 * one of the server's custom ads shows there; with custom ads off the area stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class AdBannerHolderTest {

    @Before
    public void startServer() {
        StubServer.start();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /**
     * Live_Activity is built only after the splash has started its next activity, so the splash's
     * start-up work has run first. The activity the splash started is not used; a separate
     * Live_Activity is built and returned.
     */
    private static Live_Activity openLiveRooms() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        runUntil(() -> shadowOf(splash).getNextStartedActivity());
        return Robolectric.buildActivity(Live_Activity.class).setup().get();
    }

    @Test
    public void theBannerAreaShowsACustomAdThatOpensItsLink() {
        Live_Activity live = openLiveRooms();
        RelativeLayout area = live.findViewById(R.id.banner_ads);
        // The supplier returns the area only once it is VISIBLE and null before that, so the wait
        // ends only after something has filled the area.
        runUntil(() -> area.getVisibility() == View.VISIBLE ? area : null);
        assertTrue(AdBannerHolder.devAdsShown);

        RelativeLayout custom = live.findViewById(R.id.banner_custom);
        // The shown ad is the first child of banner_custom. Its name label is the only link back
        // to an entry of AppData.customAds.
        View banner = custom.getChildAt(0);
        String name = ((TextView) banner.findViewById(R.id.custom_ad_name)).getText().toString();
        banner.performClick();
        Intent opened = shadowOf(live).getNextStartedActivity();
        // The ad on screen may be any of the server's custom ads, so the loop finds it by app
        // name. It then compares the opened intent's data URI with that ad's URL, and the first
        // match by name decides.
        for (Object item : AppData.customAds) {
            if (((devloperadsModel) item).getAppname().equals(name)) {
                assertEquals(((devloperadsModel) item).getUrl(), opened.getDataString());
                return;
            }
        }
        // Reached only when no entry in AppData.customAds has the shown name.
        throw new AssertionError("not one of the server's custom ads: " + name);
    }

    @Test
    public void withCustomAdsOffTheBannerAreaStaysHidden() {
        StubServer.setAdsConfig("ads_config_off.json");
        Live_Activity live = openLiveRooms();
        // The Google banner fails, then the Unity banner.
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper idles, the area is GONE and banner_custom has no child, so no custom ad
        // was added once both other banners had failed.
        assertEquals(View.GONE, live.findViewById(R.id.banner_ads).getVisibility());
        assertEquals(0, ((RelativeLayout) live.findViewById(R.id.banner_custom)).getChildCount());
        assertFalse(AdBannerHolder.devAdsShown);
    }
}
