package com.onesignal;

import android.content.Context;

/** Stand-in for OneSignal (not served here): declares only what the app calls; does nothing. */
public final class OneSignal {
    private OneSignal() {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }

    public static void disablePush(boolean disable) {
    }
}
