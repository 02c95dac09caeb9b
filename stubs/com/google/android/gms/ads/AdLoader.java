package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.rf;

/**
 * Stand-in for Google Mobile Ads (not served here): AdLoader and its Builder; the built loader
 * answers every request with "no fill" through the ad listener.
 */
public final class AdLoader {
    private final AdListener adListener;

    AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            // Never contacts the network, unlike Google Mobile Ads, whose loadAd requests an ad.
            new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL, "No fill.")));
        }
    }

    public static final class Builder {
        public final Options b = new Options();

        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        // The native-ad-loaded listener (the app's main loader passes its CompositeHandler) is
        // never called: no ad loads.
        public Builder forNativeAd(Object onNativeAdLoaded) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }

    /** The builder's native-ad options slot. */
    public static final class Options {
        public void O3(rf nativeAdOptions) throws RemoteException {
        }
    }
}
