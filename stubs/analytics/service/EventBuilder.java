package analytics.service;

import android.os.Bundle;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */

import com.google.android.gms.internal.measurement.k0_2;

public class EventBuilder {
    public Object owner;

    public void sendSessionId(k0_2 receiver, Long sessionId) {
    }

    public Bundle toEventParams(String name, Bundle params, Object filter, boolean copy) {
        return null;
    }
}
