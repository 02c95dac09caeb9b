package analytics.service;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */

import creators.ParcelCreator;
import parcelable.ParcelBase;

public class ConditionalUserProperty extends ParcelBase {
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ParcelCreator(0);
    public String appId;
    public UserAttributeParcel userProperty;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
