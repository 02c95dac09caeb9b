package com.onesignal;

/** Stand-in: an obfuscated OneSignal internal that the code in src/main/java names; declarations only. */
public class u3_2 {
}
