package analytics.service;

import android.os.Parcel;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */

import parcelable.ParcelBase;

public class EventParcel extends ParcelBase {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
