/*
 * Receives the Mobile Ads initialization result passed from Application.onCreate and ignores it,
 * so the status is never checked.
 */
package com.melvalia.video.tiki.moj.snack;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
