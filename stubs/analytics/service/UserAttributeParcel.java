package analytics.service;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */

import creators.ParcelCreator;
import parcelable.ParcelBase;

public class UserAttributeParcel extends ParcelBase {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new ParcelCreator(0);

    public Object getValue() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
