package common;

/**
 * Holds two values for a kind of use; kind 5 is a cache directory: first the Context, second the
 * subdirectory name.
 */
public final class ValueHolder {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Neither value is checked. Kind alone says what they hold.
     */
    public ValueHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
