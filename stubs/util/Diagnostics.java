package util;

import androidx.profileinstaller.ProfileInstaller;

/** Stand-in: profileinstaller's logging diagnostics callback (package-private in the served class) under the name the code in src/main/java uses; declarations only. */
public final class Diagnostics {
    public static ProfileInstaller.DiagnosticsCallback DEFAULT_CALLBACK;
}
