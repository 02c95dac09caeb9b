package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.List;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that the code in src/main/java names; declarations only. */
public class g1_2 {
    public String a;
    public List e;
    public Service i;

    public void b(r0_2 task) {
    }

    /** The measurement service that event listeners are registered with. */
    public interface Service {
        void registerOnMeasurementEventListener(c1_2 listener) throws RemoteException;
    }
}
