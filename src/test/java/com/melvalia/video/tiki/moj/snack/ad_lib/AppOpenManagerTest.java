package com.melvalia.video.tiki.moj.snack.ad_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.melvalia.video.tiki.moj.snack.Application;
import com.melvalia.video.tiki.moj.snack.home.PrivacyPolicy_Activity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.AppOpenAdCallback;

/**
 * Job 16, the app-open ad: each time the process comes to the foreground AppOpenManager asks for
 * an ad; none fills, and the app goes on with none.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void eachForegroundAsksForAnAppOpenAdAndGoesOnWithoutOne() {
        AppOpenManager manager = Application.appOpenManager;
        // What Android does before Application.onCreate (Robolectric makes providers on demand).
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);

        ActivityController<PrivacyPolicy_Activity> screen = Robolectric.buildActivity(PrivacyPolicy_Activity.class).setup();
        AppOpenAdCallback firstAsk = manager.loadCallback;
        assertNotNull(firstAsk);
        assertEquals(screen.get(), manager.currentActivity);
        // Let the ad request fail with no fill before checking that no ad is held.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.appOpenAd);

        // To the background and back.
        screen.pause().stop();
        // ProcessLifecycleOwner reports the background only after a short delay; waiting one
        // second lets it pass, so the return counts as a new foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.start().resume();
        // A new callback object shows that a second ad request was made.
        assertNotSame(firstAsk, manager.loadCallback);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowing);
    }
}
