package com.google.android.gms.internal.measurement;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that the code in src/main/java names; declarations only. */
public interface k8_2 {
}
