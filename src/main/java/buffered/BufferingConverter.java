/*
 * Replaces a streamed response body with one held in memory: the whole source is read into a
 * Buffer and wrapped in a new body with the same content type and length.
 */
package buffered;

import java.io.IOException;
import java.io.UncheckedIOException;

import net.calranix.ValueConverter;
import okhttp3.ResponseBody;
import okio.Buffer;

/** Reads a response body into memory and closes it. */
public final class BufferingConverter implements ValueConverter {
    public static final BufferingConverter INSTANCE = new BufferingConverter();

    @Override
    public Object convert(Object value) {
        ResponseBody body = (ResponseBody) value;
        try {
            Buffer buffer = new Buffer();
            body.source().readAll(buffer);
            return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            // The original body is closed whether or not the read succeeded; an IOException comes
            // out unchecked.
            body.close();
        }
    }
}
