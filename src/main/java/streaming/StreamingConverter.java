package streaming;

import net.calranix.ValueConverter;

/** Hands a response body on unread, so the caller streams it. */
public final class StreamingConverter implements ValueConverter {
    public static final StreamingConverter INSTANCE = new StreamingConverter();

    @Override
    public Object convert(Object value) {
        // The body is returned unread and unclosed, so closing it falls to the caller.
        return value;
    }
}
