/*
 * Mutable long holder whose text form is just the current value.
 */
package reflection.impl;

import java.io.Serializable;

public final class LongRef implements Serializable {
    public long element;

    @Override
    public final String toString() {
        return String.valueOf(this.element);
    }
}
