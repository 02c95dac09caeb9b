/*
 * Runnable that installs a newly bound measurement service on a ServiceConnector's client. Kind 0
 * and every other kind run the same steps and differ only in log level and message. Both hold the
 * connector's lock, clear its connecting flag, and bind the service only if the client is not yet
 * connected, so a second connection leaves the first service in place.
 */
package analytics.service;

public final class ServiceConnectTask implements Runnable {
    public final int kind;
    public final ServiceConnector connection;
    public final IMeasurementService service;

    public ServiceConnectTask(ServiceConnector connection, IMeasurementService service, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.service = service;
    }

    private void handleConnected() {
        synchronized (this.connection) {
            // connecting is cleared whether or not this service ends up being used.
            connection.connecting = false;
            if (!connection.client.isConnected()) {
                AnalyticsLogger analyticsLogger = ((MeasurementRuntime) this.connection.client.runtime).logger;
                MeasurementRuntime.ensureLoggerReady(analyticsLogger);
                analyticsLogger.verboseLog.logMessage("Connected to remote service");
                ServiceClient serviceClient = this.connection.client;
                serviceClient.checkOnWorkerThread();
                common.Checks.checkNotNull(service);
                serviceClient.service = service;
                // The bind hook runs before pending tasks are drained, so those tasks run after
                // the service is assigned and set up.
                serviceClient.onServiceBound();
                serviceClient.runPendingTasks();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                synchronized (this.connection) {
                    connection.connecting = false;
                    if (!connection.client.isConnected()) {
                        AnalyticsLogger analyticsLogger = ((MeasurementRuntime) this.connection.client.runtime).logger;
                        MeasurementRuntime.ensureLoggerReady(analyticsLogger);
                        analyticsLogger.debugLog.logMessage("Connected to service");
                        ServiceClient serviceClient = this.connection.client;
                        serviceClient.checkOnWorkerThread();
                        common.Checks.checkNotNull(service);
                        serviceClient.service = service;
                        serviceClient.onServiceBound();
                        serviceClient.runPendingTasks();
                    }
                }
                return;
            default:
                handleConnected();
        }
    }
}
