package wrapper;

/** Stand-in: Google Play services' ObjectWrapper under the name first-commit code uses; declarations only. */
public final class WrappedObject {
    public WrappedObject(Object wrapped) {
    }
}
