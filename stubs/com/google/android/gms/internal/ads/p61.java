package com.google.android.gms.internal.ads;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public final class p61 {
    public void g(String typeUrl) {
    }

    public void h(Object value) {
    }

    public void e(int prefix) {
    }

    public Object b() {
        return null;
    }
}
