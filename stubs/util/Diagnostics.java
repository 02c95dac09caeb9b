package util;

import androidx.profileinstaller.ProfileInstaller;

/** Stand-in: profileinstaller's logging diagnostics callback (package-private in the served class) under the name first-commit code uses; declarations only. */
public final class Diagnostics {
    public static ProfileInstaller.DiagnosticsCallback DEFAULT_CALLBACK;
}
