package net.calranix;

import java.lang.reflect.Type;

public interface Converter {
    /**
     * Implementations pair convert with the Type that getType reports.
     */
    Object convert(HttpCall in);

    Type getType();
}
