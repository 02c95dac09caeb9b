package ib;

import android.os.Bundle;

/** Stand-in: an obfuscated Firebase Crashlytics internal that the code in src/main/java names; declarations only. */
public interface b_2 {
    void b(Bundle params, String name);
}
