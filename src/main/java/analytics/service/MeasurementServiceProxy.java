/*
 * Forwards measurement-service calls across a binder by writing each method's arguments into a
 * Parcel obtained from F0 and passing it, with a distinct integer code per method, to the
 * inherited X2 or H1. Methods with no result use X2. Methods that return data use H1, copy the
 * value out of the reply Parcel, then recycle that reply. The order of writes in each method must
 * match the order the receiving side reads them, or fields will be misread.
 */
package analytics.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.h9_2;
import com.google.android.gms.internal.measurement.y_2;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends h9_2 implements IMeasurementService {

    /**
     * Passes the binder, the fully qualified interface descriptor and the value 3 unchanged to the
     * h9_2 constructor.
     */
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
    }

    @Override
    public final void setCurrentScreen(long timestamp, String screenName, String screenClass, String appId) throws RemoteException {
        Parcel data = F0();
        // Fields are written in parameter order: the timestamp, then the three strings, any of
        // which may be null because Parcel.writeString accepts null.
        data.writeLong(timestamp);
        data.writeString(screenName);
        data.writeString(screenClass);
        data.writeString(appId);
        X2(data, 10);
    }

    @Override
    public final void setConsentDefaults(Bundle bundle, AppMetadata appMetadata) throws RemoteException {
        Parcel data = F0();
        // Parcelable arguments go through y_2.c rather than being written directly, and the bundle
        // is written before the metadata.
        y_2.c(data, bundle);
        y_2.c(data, appMetadata);
        X2(data, 19);
    }

    @Override
    public final byte[] fetchEventBytes(EventParcel eventParcel, String packageName) throws RemoteException {
        Parcel data = F0();
        y_2.c(data, eventParcel);
        data.writeString(packageName);
        Parcel reply = H1(data, 9);
        // createByteArray copies the reply's bytes into a new array, so the result stays valid
        // after the reply is recycled on the next line.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void setUserProperty(UserAttributeParcel userAttributeParcel, AppMetadata appMetadata) throws RemoteException {
        Parcel data = F0();
        y_2.c(data, userAttributeParcel);
        y_2.c(data, appMetadata);
        X2(data, 2);
    }

    @Override
    public final List getUserProperties(String packageName, String name, String origin, boolean includeInternal) throws RemoteException {
        Parcel data = F0();
        data.writeString(null);
        data.writeString(name);
        data.writeString(origin);
        // The boolean travels as an int: true writes 1 and false writes 0.
        data.writeInt(includeInternal ? 1 : 0);
        Parcel reply = H1(data, 15);
        // Each element is rebuilt with the UserAttributeParcel creator while the reply is still
        // live, and the list is returned as a raw List.
        ArrayList result = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void resetAnalyticsData(AppMetadata appMetadata) throws RemoteException {
        Parcel data = F0();
        y_2.c(data, appMetadata);
        X2(data, 4);
    }

    @Override
    public final List getConditionalUserProperties(String appId, String origin, AppMetadata appMetadata) throws RemoteException {
        Parcel data = F0();
        data.writeString(appId);
        data.writeString(origin);
        y_2.c(data, appMetadata);
        Parcel reply = H1(data, 16);
        // Same read-then-recycle pattern as the user-property queries, but elements are built with
        // the ConditionalUserProperty creator.
        ArrayList result = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void uploadData(AppMetadata appMetadata) throws RemoteException {
        Parcel data = F0();
        y_2.c(data, appMetadata);
        X2(data, 20);
    }

    @Override
    public final void storeEvent(EventParcel eventParcel, AppMetadata appMetadata) throws RemoteException {
        Parcel data = F0();
        y_2.c(data, eventParcel);
        y_2.c(data, appMetadata);
        // The event is written before the app metadata.
        X2(data, 1);
    }

    @Override
    public final List getConditionalUserPropertiesForApp(String appId, String origin, String name) throws RemoteException {
        Parcel data = F0();
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        Parcel reply = H1(data, 17);
        ArrayList result = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void registerListener(ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata) throws RemoteException {
        Parcel data = F0();
        y_2.c(data, conditionalUserProperty);
        y_2.c(data, appMetadata);
        X2(data, 12);
    }

    @Override
    public final List getUserPropertiesFiltered(String packageName, String name, boolean includeInternal, AppMetadata appMetadata) throws RemoteException {
        Parcel data = F0();
        data.writeString(packageName);
        data.writeString(name);
        // Here the flag is written before the metadata, whereas getUserProperties writes the flag
        // last with no metadata at all.
        data.writeInt(includeInternal ? 1 : 0);
        y_2.c(data, appMetadata);
        Parcel reply = H1(data, 14);
        ArrayList result = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void removeAppData(AppMetadata appMetadata) throws RemoteException {
        Parcel data = F0();
        y_2.c(data, appMetadata);
        X2(data, 18);
    }

    @Override
    public final String getAppInstanceId(AppMetadata appMetadata) throws RemoteException {
        Parcel data = F0();
        y_2.c(data, appMetadata);
        Parcel reply = H1(data, 11);
        // The string is held in a local before the reply is recycled, because the reply's contents
        // cannot be relied on once it is returned to the pool.
        String appInstanceId = reply.readString();
        reply.recycle();
        return appInstanceId;
    }

    @Override
    public final void endSession(AppMetadata appMetadata) throws RemoteException {
        Parcel data = F0();
        y_2.c(data, appMetadata);
        // Writes only the metadata, exactly like resetAnalyticsData, uploadData and removeAppData;
        // the four differ only in the code passed to X2.
        X2(data, 6);
    }

}
