package analytics.service;

import com.google.android.gms.internal.measurement.m3_2;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */

public class EventController {
    public Object appMeasurement;
    public m3_2 eventInterceptor;

    public void setEnabled(Boolean enabled, boolean fromUser) {
    }

    public void ensureThread() {
    }

    public void ensureNotInitialized() {
    }
}
