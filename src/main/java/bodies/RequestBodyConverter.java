package bodies;

import net.calranix.ValueConverter;

/** Hands a request body on as it is. */
public final class RequestBodyConverter implements ValueConverter {
    public static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

    /**
     * The value is returned unchanged, and one shared instance serves every call.
     */
    @Override
    public Object convert(Object value) {
        return value;
    }
}
