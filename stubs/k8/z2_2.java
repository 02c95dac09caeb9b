package k8;

import com.google.android.gms.ads.VideoOptions;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public final class z2_2 {
    public z2_2(VideoOptions videoOptions) {
    }
}
