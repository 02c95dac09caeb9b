package com.google.android.gms.measurement.internal;

import analytics.service.AppMeasurement;

/** Stand-in: a Firebase measurement (Analytics) internal that first-commit code names (not served here); declarations only. */

public class AppMeasurementDynamiteService {
    public AppMeasurement F;
}
