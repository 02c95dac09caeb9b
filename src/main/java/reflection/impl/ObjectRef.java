/*
 * Mutable object holder; toString prints the element, or "null" when it is unset.
 */
package reflection.impl;

import java.io.Serializable;

public final class ObjectRef implements Serializable {
    public Object element;

    @Override
    public final String toString() {
        return String.valueOf(this.element);
    }
}
