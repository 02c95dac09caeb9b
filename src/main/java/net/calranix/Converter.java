package net.calranix;

import java.lang.reflect.Type;

public interface Converter {
    /**
     * Implementations pair convert with the Type that getType reports.
     */
    Object convert(Call in);

    Type getType();
}
