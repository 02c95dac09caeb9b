package analytics.service;

import android.content.ComponentName;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */

public class ServiceClient {
    public IMeasurementService service;
    public Object runtime;
    public Object appMeasurement;

    public boolean isConnected() {
        return false;
    }

    public void checkOnWorkerThread() {
    }

    public void onServiceBound() {
    }

    public void runPendingTasks() {
    }

    public void drainQueue() {
    }

    public void sendUserProperty(IMeasurementService service, UserAttributeParcel property, AppMetadata metadata) {
    }

    public static void onServiceConnected(ServiceClient client, ComponentName name) {
    }
}
