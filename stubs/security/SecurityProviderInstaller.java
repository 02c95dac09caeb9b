package security;

import android.content.Context;

import errors.ProviderInstallException;
import errors.ProviderMissingException;

/**
 * Stand-in for Google Play services' security-provider installer (not served here): there is no
 * provider to install, so it returns at once.
 */
public final class SecurityProviderInstaller {
    private SecurityProviderInstaller() {
    }

    /**
     * Installs nothing in this stub, whereas Play services' ProviderInstaller installs a provider
     * or throws.
     */
    public static void installIfNeeded(Context context) throws ProviderInstallException, ProviderMissingException {
    }
}
