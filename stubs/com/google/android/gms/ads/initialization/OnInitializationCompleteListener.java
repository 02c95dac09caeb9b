package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads (not served here): declares only what the app calls. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
