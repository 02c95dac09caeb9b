package services;

import browser.BrowserLauncher;

/** Stand-in: a Google Mobile Ads internal (not served here) under the name the code in src/main/java uses; declarations only. */

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final BrowserLauncher browserLauncher = new BrowserLauncher();
}
