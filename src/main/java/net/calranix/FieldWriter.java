/*
 * Adds one named value to a request, after turning it into text with the shared string converter.
 * Kind 0 adds it as a query parameter and any other kind as a form field.
 */
package net.calranix;

import java.util.Objects;

import base.ValueHandler;

public final class FieldWriter extends ValueHandler {
    public final int kind;
    public final String fieldName;
    public final ValueConverter converter;
    public final boolean encoded;

    /**
     * Whatever the kind, a null name throws NullPointerException and the converter is
     * STRING_CONVERTER.
     */
    public FieldWriter(String name, boolean encoded, int kind) {
        super();
        this.kind = kind;
        if (kind != 1) {
            Objects.requireNonNull(name, "name == null");
            this.fieldName = name;
            this.converter = ConverterRegistry.STRING_CONVERTER;
            this.encoded = encoded;
            return;
        }
        Objects.requireNonNull(name, "name == null");
        this.fieldName = name;
        this.converter = ConverterRegistry.STRING_CONVERTER;
        this.encoded = encoded;
    }

    @Override
    public final void writeValue(RequestWriter writer, Object values) {
        switch (kind) {
            case 0:
                // Null values and null converted text add nothing; encoded is passed to the writer
                // unchanged.
                if (values != null) {
                    String value = (String) converter.convert(values);
                    if (value != null) {
                        writer.addQueryParam(fieldName, value, encoded);
                    }
                }
                break;
            default:
                if (values != null) {
                    String value = (String) converter.convert(values);
                    if (value != null) {
                        writer.addFormField(fieldName, value, encoded);
                    }
                }
                break;
        }
    }
}
