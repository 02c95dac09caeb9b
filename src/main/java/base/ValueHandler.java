package base;

import net.calranix.RequestWriter;

/**
 * Writes one argument of a call into the request being built (the role of Retrofit's
 * package-private ParameterHandler).
 */
public abstract class ValueHandler {

    /**
     * Each subclass handles one kind of parameter and writes into the request currently being
     * built.
     */
    public abstract void writeValue(RequestWriter writer, Object value);
}
