/*
 * Declares the calls the measurement service exposes through an Android Binder IInterface, which
 * is why every method can throw RemoteException. Eleven of the fifteen methods carry an
 * AppMetadata parcel. getUserProperties, getConditionalUserPropertiesForApp and fetchEventBytes
 * name the app by an appId string instead, and setCurrentScreen uses a packageName.
 */
package analytics.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMeasurementService extends IInterface {

    void resetAnalyticsData(AppMetadata appMetadata) throws RemoteException;

    void setConsentDefaults(Bundle params, AppMetadata appMetadata) throws RemoteException;

    void uploadData(AppMetadata appMetadata) throws RemoteException;

    /**
     * Returns a raw List; this interface does not fix the element type.
     */
    List getUserProperties(String appId, String origin, String name, boolean includeInternal) throws RemoteException;

    List getUserPropertiesFiltered(String origin, String name, boolean includeInternal, AppMetadata appMetadata) throws RemoteException;

    void storeEvent(EventParcel event, AppMetadata appMetadata) throws RemoteException;

    void registerListener(ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata) throws RemoteException;

    void endSession(AppMetadata appMetadata) throws RemoteException;

    void removeAppData(AppMetadata appMetadata) throws RemoteException;

    List getConditionalUserPropertiesForApp(String appId, String origin, String name) throws RemoteException;

    /**
     * DispatchRunnable sends timestamp 0 with null screenName and screenClass when it has no
     * current screen to report.
     */
    void setCurrentScreen(long timestamp, String screenName, String screenClass, String packageName) throws RemoteException;

    byte[] fetchEventBytes(EventParcel event, String appId) throws RemoteException;

    List getConditionalUserProperties(String origin, String name, AppMetadata appMetadata) throws RemoteException;

    String getAppInstanceId(AppMetadata appMetadata) throws RemoteException;

    void setUserProperty(UserAttributeParcel userProperty, AppMetadata appMetadata) throws RemoteException;
}
