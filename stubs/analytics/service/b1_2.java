package analytics.service;

import com.google.android.gms.internal.ads.tg1;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that the code in src/main/java names; declarations only. */

public class b1_2 {
    public StringPreference a0;
    public tg1 b0;

    /** A stored string preference. */
    public static class StringPreference {
        public void m(String value) {
        }
    }
}
