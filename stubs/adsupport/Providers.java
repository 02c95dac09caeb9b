package adsupport;

import com.google.android.gms.internal.ads.ce1;

/** Stand-in: a Google Mobile Ads internal (not served here) under the name the code in src/main/java uses; declarations only. */

public final class Providers {
    public static ce1 sharedProvider;
}
