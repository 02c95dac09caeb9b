package com.google.android.gms.measurement.internal;

import analytics.service.AppMeasurement;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */

public class AppMeasurementDynamiteService {
    public AppMeasurement F;
}
