package wrapper;

/** Stand-in: Google Play services' ObjectWrapper under the name the code in src/main/java uses; declarations only. */
public final class WrappedObject {
    public WrappedObject(Object wrapped) {
    }
}
