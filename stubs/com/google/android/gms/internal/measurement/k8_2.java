package com.google.android.gms.internal.measurement;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that first-commit code names; declarations only. */
public interface k8_2 {
}
