package common;

import storage.Store;

/** Stand-in: a Firebase Crashlytics internal (not served here) under the name the code in src/main/java uses; declarations only. */

public class SimpleStore implements Store {
    public final int kind;

    public SimpleStore(int kind) {
        this.kind = kind;
    }
}
