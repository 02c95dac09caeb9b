package analytics.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Remote interface to the measurement service; each call can throw RemoteException if the binder
 * call fails.
 */
public interface IMeasurementService extends IInterface {

    void resetAnalyticsData(AppMetadata pkgMeasurement) throws RemoteException;

    void setConsentDefaults(Bundle params, AppMetadata pkgMeasurement) throws RemoteException;

    void uploadData(AppMetadata pkgMeasurement) throws RemoteException;

    /**
     * Looks properties up by appId rather than by metadata; includeInternal also returns internal
     * properties.
     */
    List getUserProperties(String appId, String origin, String name, boolean includeInternal) throws RemoteException;

    List getUserPropertiesFiltered(String origin, String name, boolean includeInternal, AppMetadata pkgMeasurement) throws RemoteException;

    void storeEvent(EventParcel eventRaw, AppMetadata pkgMeasurement) throws RemoteException;

    void registerListener(ConditionalUserProperty callback, AppMetadata pkgMeasurement) throws RemoteException;

    void endSession(AppMetadata pkgMeasurement) throws RemoteException;

    void removeAppData(AppMetadata pkgMeasurement) throws RemoteException;

    List getConditionalUserPropertiesForApp(String appId, String origin, String name) throws RemoteException;

    /**
     * A timestamp of 0 with null names is sent when there is no current screen.
     */
    void setCurrentScreen(long timestamp, String screenName, String screenClass, String packageName) throws RemoteException;

    /**
     * Returns the event serialized for the given app id.
     */
    byte[] fetchEventBytes(EventParcel eventRaw, String appId) throws RemoteException;

    List getConditionalUserProperties(String origin, String name, AppMetadata pkgMeasurement) throws RemoteException;

    String getAppInstanceId(AppMetadata pkgMeasurement) throws RemoteException;

    void logEvent(UserAttributeParcel eventMeasurement, AppMetadata pkgMeasurement) throws RemoteException;
}
