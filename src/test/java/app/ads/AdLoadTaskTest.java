/*
 * Runs one AdLoadTask by hand on a 200 response whose JSON body carries a deeplink, a gclid and a
 * timestamp. It then checks four effects: the config flag, exactly one logged event, the saved
 * preferences and a broadcast. The collaborators are wired by hand in a chain. MeasurementCore
 * gets the context, logger, config and an event builder whose owner points back to it; the
 * ResponseWrapper targets the core, and the HttpRequest uses the wrapper as its handler.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import analytics.MeasurementCore;
import analytics.service.AnalyticsLogger;
import analytics.service.ConfigHolder;
import analytics.service.EventBuilder;

import java.util.ArrayList;
import java.util.List;

import network.HttpRequest;
import response.ResponseWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLoadTaskTest {

    @Test
    public void deferredDeepLinkIsLoggedSavedAndBroadcastWhenAnAppCanOpenIt() {
        Application app = RuntimeEnvironment.getApplication();
        String link = "snack://video/7";
        // A resolver entry for an ACTION_VIEW intent on the link, so the package manager reports
        // an app in this package that can open it.
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = app.getPackageName();
        handler.activityInfo.name = "Viewer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), handler);

        List<String> events = new ArrayList<>();
        MeasurementCore core = new MeasurementCore();
        core.context = app;
        core.logger = new AnalyticsLogger();
        core.config = new ConfigHolder();
        core.eventBuilder = new EventBuilder();
        core.eventBuilder.owner = core;
        // Each event is recorded as origin/name/gclid/_cis, so one string comparison checks all
        // four parts; a missing param shows up as null.
        core.events = new MeasurementCore.Events() {
            @Override
            public void logEvent(String origin, String name, Bundle params) {
                events.add(origin + "/" + name + "/" + params.getString("gclid") + "/" + params.getString("_cis"));
            }
        };
        ResponseWrapper wrapper = new ResponseWrapper();
        wrapper.target = core;
        HttpRequest request = new HttpRequest();
        request.handler = wrapper;
        byte[] body = ("{\"deeplink\":\"" + link + "\",\"gclid\":\"g1\",\"timestamp\":1.0}").getBytes();

        new AdLoadTask(request, 200, null, body, null).run();

        assertTrue(core.config.deepLinkRequested.get());
        // The single string splits into origin auto, event _cmp, gclid g1 (taken from the body)
        // and _cis ddp. A second logged event would make the list longer and fail the test.
        assertEquals(List.of("auto/_cmp/g1/ddp"), events);
        SharedPreferences prefs = app.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0);
        assertEquals(link, prefs.getString("deeplink", null));
        // The timestamp is stored as the long bits of a double, so Double.longBitsToDouble must
        // give back exactly 1.0, with a delta of 0.
        assertEquals(1.0, Double.longBitsToDouble(prefs.getLong("timestamp", 0)), 0);
        assertEquals("android.google.analytics.action.DEEPLINK_ACTION",
                shadowOf(app).getBroadcastIntents().get(0).getAction());
    }
}
