/*
 * Closes the response body it is given and returns Kotlin's Unit.INSTANCE; one shared INSTANCE
 * serves, as it holds no state.
 */
package unittype;

import kotlin.Unit;
import net.calranix.ValueConverter;
import okhttp3.ResponseBody;

/** Closes a response body and gives Unit. */
public final class UnitConverter implements ValueConverter {
    public static final UnitConverter INSTANCE = new UnitConverter();

    @Override
    public Object convert(Object value) {
        ((ResponseBody) value).close();
        return Unit.INSTANCE;
    }
}
