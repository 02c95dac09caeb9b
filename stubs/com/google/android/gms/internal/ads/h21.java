package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public final class h21 extends base.ValueHandler implements core.KeyParameters {
    public g21 L;

    public h21(g21 variant) {
        this.L = variant;
    }

    /** Key parameters write nothing into a request. */
    @Override
    public void writeValue(net.calranix.RequestWriter writer, Object value) {
    }
}
