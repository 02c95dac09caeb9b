package com.onesignal;

/** Stand-in: an obfuscated OneSignal internal (push on/off) that the code in src/main/java names; does nothing. */
public final class x3_2 {
    private x3_2() {
    }

    public static void g(boolean disable) {
    }
}
