package net.calranix;

import java.lang.reflect.Type;

/**
 * Adapts a Call to another object; responseType names the type involved.
 */
public interface CallAdapter {
    /**
     * Implementations pair adapt with the Type that responseType reports.
     */
    Object adapt(Call call);

    Type responseType();
}
