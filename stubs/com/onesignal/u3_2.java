package com.onesignal;

/** Stand-in: an obfuscated OneSignal internal that first-commit code names; declarations only. */
public class u3_2 {
}
