/*
 * Sends one user property change to the measurement service through a ServiceClient. Without a
 * bound service it logs and drops the change. Otherwise it requires appMetadata, sends the
 * property, then drains the client's queue.
 */
package analytics.service;

import common.Preconditions;

public final class SetUserPropertyTask implements Runnable {

    public final ServiceClient client;
    public final AppMetadata appMetadata;
    public final boolean remove;
    public final UserAttributeParcel userProperty;

    public SetUserPropertyTask(ServiceClient client, AppMetadata appMetadata, boolean remove, UserAttributeParcel userProperty) {
        this.client = client;
        this.appMetadata = appMetadata;
        this.remove = remove;
        this.userProperty = userProperty;
    }

    @Override
    public final void run() {
        IMeasurementService service = client.service;
        if (service == null) {
            AnalyticsLogger logger = ((AppMeasurement) client.appMeasurement).logger;
            AppMeasurement.checkLogger(logger);
            logger.errorLogger.log("Discarding data. Failed to set user property");
            return;
        }
        Preconditions.checkNotNull(appMetadata);
        // When remove is set, null is sent in place of the property, so the stored userProperty is
        // ignored.
        client.sendUserProperty(service, this.remove ? null : this.userProperty, appMetadata);
        client.drainQueue();
    }
}
