package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import wrapper.WrappedObject;

/**
 * Stand-in for Google Mobile Ads (not served here): AppOpenAd under the obfuscated name
 * the code in src/main/java uses. a(...) = load, which answers "no fill", so no ad is ever made; a.c2 =
 * show, b.F = the full-screen content callback.
 */
public final class ga_2 {
    public Remote a;
    public final Holder b = new Holder();

    private ga_2() {
    }

    public static void a(Context context, String adUnitId, AdRequest request, e11 callback) {
        // Always posts no fill, so no ad exists; the real load requests one.
        new Handler(Looper.getMainLooper()).post(() -> callback.E(new LoadAdError(LoadAdError.NO_FILL, "No fill.")));
    }

    /** The remote app-open ad; c2 shows it over the given activity. */
    public interface Remote {
        void c2(WrappedObject activity, Holder callbackHolder) throws RemoteException;
    }

    /** Holds the full-screen content callback. */
    public static final class Holder {
        public FullScreenContentCallback F;
    }
}
