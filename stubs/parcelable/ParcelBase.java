package parcelable;

import android.os.Parcelable;

/** Stand-in: a Google Play services base-library helper (not served here) under the name the code in src/main/java uses; declares only what the code calls. */

public abstract class ParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
