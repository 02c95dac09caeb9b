/*
 * Runs one of two jobs, chosen by mode, using six untyped fields that each constructor fills
 * differently and run casts back. Mode 0 passes the context, ad unit id, the request's a field,
 * the fixed code 1 and the callback into pa_2 and calls d(). Mode 1 handles the HTTP result for a
 * deferred deep link. On a success status with no exception, it parses the JSON body and checks
 * that an installed activity can open the link. It then logs a "_cmp" event, saves the link and
 * timestamp to shared preferences and sends a broadcast.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import response.ResponseWrapper;

import com.google.android.gms.internal.ads.e11;
import com.google.android.gms.internal.ads.en;
import com.google.android.gms.internal.ads.pa_2;

import com.google.android.gms.ads.AdRequest;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

import network.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.service.AnalyticsLogger;
import analytics.MeasurementCore;
import analytics.service.ConfigHolder;
import analytics.service.EventBuilder;

public final class AdLoadTask implements Runnable {

    /**
     * Only 0 and 1 select a branch in run; any other value makes run do nothing.
     */
    public final int mode;
    public final Object context;
    public final Serializable payload;
    public final Object extra;
    public final int code;
    public final Object callback;

    // Loads an app open ad
    public AdLoadTask(Context context, String adUnitId, AdRequest adRequest, e11 callback) {
        this.mode = 0;
        this.context = context;
        this.payload = adUnitId;
        this.extra = adRequest;
        // Run passes this fixed value to pa_2 as the orientation argument.
        this.code = 1;
        this.callback = callback;
    }

    // Handles the response of the deferred deep link request
    public AdLoadTask(HttpRequest httpRequest, int resCode, IOException e, byte[] data, Map headers) {
        this.mode = 1;
        this.context = httpRequest;
        // Holds the HTTP status that run tests against 200, 204 and 304.
        this.code = resCode;
        this.payload = e;
        this.extra = data;
        this.callback = headers;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Context ctx = (Context) context;
                String adUnitId = (String) payload;
                AdRequest adRequest = (AdRequest) extra;
                int orientation = code;
                e11 callback = (e11) this.callback;
                try {
                    new pa_2(ctx, adUnitId, adRequest.a, orientation, callback).d();
                } catch (IllegalStateException e) {
                    // The IllegalStateException is caught, so run returns normally, and it is
                    // handed to en together with the "AppOpenAd.load" tag.
                    en.a(ctx).b("AppOpenAd.load", e);
                }
                break;
            }
            case 1: {
                HttpRequest httpRequest = (HttpRequest) context;
                Exception e = (Exception) payload;
                byte[] data = (byte[]) extra;
                // Both casts throw ClassCastException unless the request's handler is a
                // ResponseWrapper whose target is a MeasurementCore.
                MeasurementCore measurementCore = (MeasurementCore) ((ResponseWrapper) httpRequest.handler).target;
                EventBuilder eventBuilder = measurementCore.eventBuilder;
                int resCode = code;
                AnalyticsLogger analyticsLogger = measurementCore.logger;
                // Only these three statuses count as success; any other status, such as 500, goes
                // to the warning at the end.
                if (resCode == 200 || resCode == 204 || resCode == 304) {
                    // A success status that comes with an exception still goes to the failure
                    // warning below.
                    if (e == null) {
                        ConfigHolder configHolder = measurementCore.config;
                        MeasurementCore.checkInitialized(configHolder);
                        // The flag is set before the body is checked, so even an empty response
                        // marks the deep link as requested.
                        configHolder.deepLinkRequested.set(true);
                        if (data == null || data.length == 0) {
                            MeasurementCore.checkLoggerInitialized(analyticsLogger);
                            analyticsLogger.info.log("Deferred Deep Link response empty.");
                            return;
                        }
                        // Decodes the body with the platform default charset.
                        String body = new String(data);
                        try {
                            JSONObject json = new JSONObject(body);
                            // Missing keys fall back to defaults: an empty link, an empty gclid or
                            // a timestamp of 0.0.
                            String deepLink = json.optString("deeplink", "");
                            String gclid = json.optString("gclid", "");
                            double timestamp = json.optDouble("timestamp", 0.0d);
                            if (TextUtils.isEmpty(deepLink)) {
                                MeasurementCore.checkLoggerInitialized(analyticsLogger);
                                analyticsLogger.info.log("Deferred Deep Link is empty.");
                                return;
                            }
                            MeasurementCore.checkInitialized(eventBuilder);
                            Object owner = eventBuilder.owner;
                            if (!TextUtils.isEmpty(deepLink)) {
                                // The link only passes if at least one activity resolves an
                                // ACTION_VIEW intent for its URI; otherwise control reaches the
                                // validation warning.
                                List<ResolveInfo> queryIntentActivities = ((MeasurementCore) owner).context.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)), 0);
                                if (queryIntentActivities != null && !queryIntentActivities.isEmpty()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("gclid", gclid);
                                    bundle.putString("_cis", "ddp");
                                    // The event is logged before the link is saved, so it is
                                    // recorded even if saving fails later.
                                    measurementCore.events.logEvent("auto", "_cmp", bundle);
                                    if (TextUtils.isEmpty(deepLink)) {
                                        return;
                                    }
                                    try {
                                        Context context2 = ((MeasurementCore) owner).context;
                                        SharedPreferences.Editor edit = context2.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).edit();
                                        edit.putString("deeplink", deepLink);
                                        // SharedPreferences cannot store a double, so the raw IEEE
                                        // bits are kept; a reader must call
                                        // Double.longBitsToDouble, which turns 4609434218613702656
                                        // back into 1.5.
                                        edit.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                                        // commit writes synchronously and returns false on
                                        // failure; in that case no broadcast is sent.
                                        if (!edit.commit()) {
                                            return;
                                        }
                                    } catch (RuntimeException persistError) {
                                        AnalyticsLogger appLogger = ((MeasurementCore) owner).logger;
                                        MeasurementCore.checkLoggerInitialized(appLogger);
                                        appLogger.error.logWithArg("Failed to persist Deferred Deep Link. exception", persistError);
                                        return;
                                    }
                                    // The intent carries no extras, so receivers must read the
                                    // link from the preferences file written above.
                                    Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                    ((MeasurementCore) owner).context.sendBroadcast(intent);
                                    return;
                                }
                            }
                            // Reached when no activity can handle the deep link.
                            MeasurementCore.checkLoggerInitialized(analyticsLogger);
                            analyticsLogger.warning.logWithArgs("Deferred Deep Link validation failed. gclid, deep link", gclid, deepLink);
                            return;
                        } catch (JSONException parseError) {
                            MeasurementCore.checkLoggerInitialized(analyticsLogger);
                            analyticsLogger.error.logWithArg("Failed to parse the Deferred Deep Link response. exception", parseError);
                            return;
                        }
                    }
                    MeasurementCore.checkLoggerInitialized(analyticsLogger);
                    analyticsLogger.warning.logWithArgs("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(resCode), e);
                    return;
                }
                // Non-success status; e may be null here.
                MeasurementCore.checkLoggerInitialized(analyticsLogger);
                analyticsLogger.warning.logWithArgs("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(resCode), e);
                break;
            }
        }
    }
}
