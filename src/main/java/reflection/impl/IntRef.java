/*
 * Mutable int holder whose text form is just the current value.
 */
package reflection.impl;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int element;

    @Override
    public final String toString() {
        return String.valueOf(this.element);
    }
}
