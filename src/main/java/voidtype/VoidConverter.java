package voidtype;

import net.calranix.ValueConverter;
import okhttp3.ResponseBody;

/** Closes a response body and gives null. */
public final class VoidConverter implements ValueConverter {
    public static final VoidConverter INSTANCE = new VoidConverter();

    @Override
    public Object convert(Object value) {
        ((ResponseBody) value).close();
        // The body is closed first and its content discarded, so callers get null.
        return null;
    }
}
