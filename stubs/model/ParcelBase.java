package model;

/** Stand-in: an internal of an unidentified library (not served here) that the code in src/main/java names; declarations only. */
public abstract class ParcelBase implements android.os.Parcelable {
    protected ParcelBase(Object source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
    }
}
