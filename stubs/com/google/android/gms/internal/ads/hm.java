package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;

/**
 * Stand-in: Google Mobile Ads' NativeAd under the obfuscated name the code in src/main/java uses
 * (a body, b headline, c advertiser / icon, d call to action, e media, f price, g stars, h store);
 * declarations only.
 */
public abstract class hm {
    public gm c;

    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract MediaContent e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();
}
