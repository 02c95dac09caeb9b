package c3;

import facebook.AccessToken;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DeferredTask; declarations only. */
public final class b_2 {
    public static AccessToken f() {
        return null;
    }
}
