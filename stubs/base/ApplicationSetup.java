package base;

import android.app.Application;

/** Stand-in for an SDK's set-up call that Application names (the SDK is not served here); does nothing. */
public final class ApplicationSetup {
    private ApplicationSetup() {
    }

    public static void setUp(Application application) {
    }
}
