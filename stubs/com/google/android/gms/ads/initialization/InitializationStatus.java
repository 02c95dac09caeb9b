package com.google.android.gms.ads.initialization;

import java.util.Map;

/** Stand-in for Google Mobile Ads (not served here): declares only what the app calls. */
public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
