package com.google.android.gms.internal.measurement;

/**
 * Stand-in: an obfuscated Firebase measurement (Analytics) internal, the event interceptor that
 * EventController keeps; declarations only.
 */
public final class m3_2 {
}
