package e8;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.rf;

/**
 * Stand-in for Google Mobile Ads (not served here): AdLoader.Builder under the obfuscated name
 * the code in src/main/java uses (b = forNativeAd, c = withAdListener, a = build); the built loader
 * answers every request with "no fill" through the ad listener.
 */
public final class b_2 {
    public final Options b = new Options();
    private AdListener adListener;

    public b_2(Context context, String adUnitId) {
    }

    // The native-ad-loaded listener (a w1_2 in the app's main loader) is never called: no ad loads.
    public b_2 b(Object onNativeAdLoaded) {
        return this;
    }

    public b_2 c(AdListener listener) {
        this.adListener = listener;
        return this;
    }

    public Loader a() {
        return new Loader(adListener);
    }

    /** The builder's native-ad options slot. */
    public static final class Options {
        public void O3(rf nativeAdOptions) {
        }
    }

    /** The built AdLoader; a = loadAd. */
    public static final class Loader {
        private final AdListener adListener;

        Loader(AdListener adListener) {
            this.adListener = adListener;
        }

        public void a(AdRequest request) {
            if (adListener != null) {
                new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(new h_2(h_2.NO_FILL, "No fill.")));
            }
        }
    }
}
