package creators;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in: a Google Play services base-library helper (not served here) under the name the code in src/main/java uses; declares only what the code calls. */

public class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Null here; the library's creator reads the object from the parcel.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
