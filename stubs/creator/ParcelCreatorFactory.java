package creator;

/** Stand-in: an internal of an unidentified library (not served here) that the code in src/main/java names; declarations only. */
public final class ParcelCreatorFactory implements android.os.Parcelable.Creator {
    public ParcelCreatorFactory(int kind) {
    }

    @Override
    public Object createFromParcel(android.os.Parcel source) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
