/*
 * Binder proxy for the RTB interstitial callback interface; a() puts the error into a parcel from
 * F0 and hands it to U1 with transaction code 4.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class ll extends h9_2 implements ml {
    public ll(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback", 0);
    }

    @Override
    public final void a(k8.e2_2 error) {
        Parcel parcel = F0();
        j9_2.c(parcel, error);
        U1(parcel, 4);
    }
}
