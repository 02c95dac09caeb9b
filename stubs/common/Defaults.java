package common;

import com.google.android.gms.internal.ads.ce1;

/** Stand-in: a Google Mobile Ads internal (not served here) under the name the code in src/main/java uses; declarations only. */

public final class Defaults {
    public static ce1 providerFactory;
    public static ce1 configFactory;
}
