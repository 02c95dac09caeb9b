/*
 * Holds one immutable snapshot of an app's analytics identifiers and settings and writes it into
 * an Android Parcel. The first constructor builds a snapshot from live values: it validates a
 * non-empty package name, stores an empty gmpAppId as null, and fixes reserved to 0 and gmpVersion
 * to null. The second constructor copies every field as given, and its parameters follow the same
 * id order that writeToParcel uses. writeToParcel frames all fields between beginHeader and
 * finishHeader, and CREATOR is the reading side that Android's Parcelable contract requires.
 */
package analytics.service;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import common.Preconditions;
import creators.ParcelCreator;
import parcelable.ParcelBase;
import serialization.ViewFinder;

public final class AppMetadata extends ParcelBase {
    /**
     * Android's Parcelable contract requires this static CREATOR; here it is a general
     * ParcelCreator constructed with the argument 21 rather than a creator class of its own.
     */
    public static final Parcelable.Creator<AppMetadata> CREATOR = new ParcelCreator(21);
    public final String appInstanceId;
    public final String appName;
    public final String appVersion;
    public final String appVersionCode;
    public final boolean adsEnabled;
    public final long createdAt;
    public final boolean firstOpen;
    public final long firstOpenedAt;
    public final long firstOpenTime;
    public final String gmpAppId;
    public final String gmpVersion;
    public final String installSource;
    public final long lastOpenTime;
    public final boolean limitAdTracking;
    public final boolean measurementEnabled;
    public final String packageName;
    public final String experimentIds;
    public final String consentString;
    public final String deviceModel;
    /**
     * Boxed so it can be null; writeToParcel then writes nothing for it, unlike the primitive
     * booleans, which are written every time.
     */
    public final Boolean dataCollectionEnabled;
    public final long sessionTimeout;
    public final long reserved;
    public final int sampleRate;
    /**
     * Raw List with no element type; the first constructor keeps the caller's reference, and
     * writeToParcel hands it unchanged to ViewFinder.writeList.
     */
    public final List userProperties;

    /**
     * Takes createdAt fourth, while the other constructor takes it after adsEnabled, so the two
     * signatures are not interchangeable even where the types happen to line up.
     */
    public AppMetadata(String packageName, String gmpAppId, String appInstanceId, long createdAt, String appVersion, long firstOpenTime,
                       long lastOpenTime, String installSource, boolean measurementEnabled, boolean adsEnabled, String deviceModel, long sessionTimeout, int sampleRate,
                       boolean firstOpen, boolean limitAdTracking, String consentString, Boolean dataCollectionEnabled, long firstOpenedAt, List userProperties,
                       String appName, String appVersionCode, String experimentIds) {
        // The package name is validated before any field is assigned, so the check sees the raw
        // argument.
        Preconditions.checkNotEmpty(packageName);
        this.packageName = packageName;
        // TextUtils.isEmpty is true for both null and "", so an app id of "" is stored as null
        // while "1:abc" is kept as is; the other constructor does no such folding.
        this.gmpAppId = !TextUtils.isEmpty(gmpAppId) ? gmpAppId : null;
        this.appInstanceId = appInstanceId;
        this.createdAt = createdAt;
        this.appVersion = appVersion;
        this.firstOpenTime = firstOpenTime;
        this.lastOpenTime = lastOpenTime;
        this.installSource = installSource;
        this.measurementEnabled = measurementEnabled;
        this.adsEnabled = adsEnabled;
        this.deviceModel = deviceModel;
        // This constructor has no reserved parameter, so the field is fixed at 0 but is still
        // written under id 13.
        this.reserved = 0L;
        this.sessionTimeout = sessionTimeout;
        this.sampleRate = sampleRate;
        this.firstOpen = firstOpen;
        this.limitAdTracking = limitAdTracking;
        this.consentString = consentString;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.firstOpenedAt = firstOpenedAt;
        this.userProperties = userProperties;
        // Likewise gmpVersion is always null from this constructor, so id 24 is written with a
        // null string.
        this.gmpVersion = null;
        this.appName = appName;
        this.appVersionCode = appVersionCode;
        this.experimentIds = experimentIds;
    }

    /**
     * Writes each field under its own id inside one header; ids 1, 17 and 20 are not written, and
     * id 21 gets a hand-written header.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns a start position that finishHeader needs at the end; any new field
        // must be written between the two calls to fall inside this header.
        int begin = ViewFinder.beginHeader(parcel, 20293);
        ViewFinder.writeString(parcel, 2, this.packageName);
        ViewFinder.writeString(parcel, 3, this.gmpAppId);
        ViewFinder.writeString(parcel, 4, this.appInstanceId);
        ViewFinder.writeString(parcel, 5, this.appVersion);
        ViewFinder.writeLong(parcel, 6, this.firstOpenTime);
        ViewFinder.writeLong(parcel, 7, this.lastOpenTime);
        ViewFinder.writeString(parcel, 8, this.installSource);
        ViewFinder.writeBoolean(parcel, 9, this.measurementEnabled);
        ViewFinder.writeBoolean(parcel, 10, this.adsEnabled);
        ViewFinder.writeLong(parcel, 11, this.createdAt);
        ViewFinder.writeString(parcel, 12, this.deviceModel);
        ViewFinder.writeLong(parcel, 13, this.reserved);
        ViewFinder.writeLong(parcel, 14, this.sessionTimeout);
        ViewFinder.writeInt(parcel, 15, this.sampleRate);
        ViewFinder.writeBoolean(parcel, 16, this.firstOpen);
        ViewFinder.writeBoolean(parcel, 18, this.limitAdTracking);
        ViewFinder.writeString(parcel, 19, this.consentString);
        // Copied to a local so the null check and the unboxing read the same value. When it is
        // null, nothing at all is written for it; when set, a fixed header int is followed by 1
        // for true or 0 for false.
        Boolean dataCollectionEnabled = this.dataCollectionEnabled;
        if (dataCollectionEnabled != null) {
            parcel.writeInt(262165);
            parcel.writeInt(dataCollectionEnabled.booleanValue() ? 1 : 0);
        }
        ViewFinder.writeLong(parcel, 22, this.firstOpenedAt);
        ViewFinder.writeList(parcel, 23, this.userProperties);
        ViewFinder.writeString(parcel, 24, this.gmpVersion);
        ViewFinder.writeString(parcel, 25, this.appName);
        ViewFinder.writeString(parcel, 26, this.appVersionCode);
        ViewFinder.writeString(parcel, 27, this.experimentIds);
        // Closes the header opened at the start, using the position that beginHeader returned.
        ViewFinder.finishHeader(parcel, begin);
    }

    /**
     * Takes every field verbatim, in the order of the ids that writeToParcel writes (2 through 27,
     * skipping those it leaves out). It checks nothing, so it can keep an empty gmpAppId, a
     * nonzero reserved and a non-null gmpVersion; userProperties must be an ArrayList here.
     */
    public AppMetadata(String packageName, String gmpAppId, String appInstanceId, String appVersion, long firstOpenTime,
                       long lastOpenTime, String installSource, boolean measurementEnabled, boolean adsEnabled, long createdAt,
                       String deviceModel, long reserved, long sessionTimeout, int sampleRate,
                       boolean firstOpen, boolean limitAdTracking, String consentString, Boolean dataCollectionEnabled,
                       long firstOpenedAt, ArrayList userProperties, String gmpVersion, String appName,
                       String appVersionCode, String experimentIds) {
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
        this.appInstanceId = appInstanceId;
        this.createdAt = createdAt;
        this.appVersion = appVersion;
        this.firstOpenTime = firstOpenTime;
        this.lastOpenTime = lastOpenTime;
        this.installSource = installSource;
        this.measurementEnabled = measurementEnabled;
        this.adsEnabled = adsEnabled;
        this.deviceModel = deviceModel;
        this.reserved = reserved;
        this.sessionTimeout = sessionTimeout;
        this.sampleRate = sampleRate;
        this.firstOpen = firstOpen;
        this.limitAdTracking = limitAdTracking;
        this.consentString = consentString;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.firstOpenedAt = firstOpenedAt;
        this.userProperties = userProperties;
        this.gmpVersion = gmpVersion;
        this.appName = appName;
        this.appVersionCode = appVersionCode;
        this.experimentIds = experimentIds;
    }
}
