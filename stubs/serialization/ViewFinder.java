package serialization;

import android.os.Parcel;

/** Stand-in: a Google Play services base-library helper (not served here) under the name the code in src/main/java uses; declares only what the code calls. */

import java.util.List;

public final class ViewFinder {
    /**
     * Writes nothing and returns 0 in this stub, and the writers below write nothing either,
     * whereas SafeParcelWriter writes a header and returns where the data starts.
     */
    public static int beginHeader(Parcel parcel, int header) {
        return 0;
    }

    public static void writeString(Parcel parcel, int id, String value) {
    }

    public static void writeLong(Parcel parcel, int id, long value) {
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
    }

    public static void writeInt(Parcel parcel, int id, int value) {
    }

    public static void writeList(Parcel parcel, int id, List value) {
    }

    public static void finishHeader(Parcel parcel, int begin) {
    }
}
