/*
 * Expands one collection or array argument into several writes by passing each element, with the
 * same writer, to a delegate ValueHandler.
 */
package net.calranix;

import java.lang.reflect.Array;

import base.ValueHandler;

public final class CollectionWriter extends ValueHandler {
    public final int kind;
    public final ValueHandler delegate;
    public CollectionWriter(ValueHandler delegate, int kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void writeValue(RequestWriter writer, Object values) {
        // Kind 0 needs an Iterable and any other kind an array; null writes nothing, and null
        // elements still reach the delegate.
        switch (kind) {
            case 0:
                Iterable<?> elements = (Iterable<?>) values;
                if (elements != null) {
                    for (Object element : elements) {
                        delegate.writeValue(writer, element);
                    }
                }
                break;
            default:
                // Arrays of any component type, primitive ones included
                if (values != null) {
                    int length = Array.getLength(values);
                    for (int i = 0; i < length; i++) {
                        // Array.get boxes primitives: an int[] {1, 2} reaches the delegate as
                        // Integer 1 and then Integer 2.
                        delegate.writeValue(writer, Array.get(values, i));
                    }
                }
                break;
        }
    }
}
