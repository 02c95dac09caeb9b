/*
 * Receives the result of an app-open ad load and, on success, stores the ad and the time it was
 * loaded in the shared AppOpenManager. A failed load leaves the manager's fields unchanged.
 */
package app.ads;

import com.melvalia.video.tiki.moj.snack.ad_lib.AppOpenManager;
import com.google.android.gms.internal.ads.e11;
import com.google.android.gms.internal.ads.ga_2;

import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

public final class AppOpenAdCallback extends e11 {

    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void E(LoadAdError loadAdError) {
    }

    // keep the loaded ad and remember when it was loaded
    @Override
    public final void F(Object ad) {
        ga_2 loadedAd = (ga_2) ad;
        appOpenManager.appOpenAd = loadedAd;
        // loadTime is in milliseconds since the epoch, the value Date.getTime returns.
        appOpenManager.loadTime = new Date().getTime();
    }
}
