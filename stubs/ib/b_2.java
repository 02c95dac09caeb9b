package ib;

import android.os.Bundle;

/** Stand-in: an obfuscated Firebase Crashlytics internal that first-commit code names; declarations only. */
public interface b_2 {
    void b(Bundle params, String name);
}
