package net.calranix;

import java.util.Objects;

import base.ValueHandler;

public final class FieldWriter extends ValueHandler {
    public final int kind;
    public final String fieldName;
    public final ValueConverter converter;
    public final boolean encoded;

    /**
     * Both branches do the same: the name must be non-null and STRING_CONVERTER is always used.
     * kind matters only when writing.
     */
    public FieldWriter(String str, boolean z, int i) {
        super();
        ValueConverter stringValueConverter = ConverterRegistry.STRING_CONVERTER;
        String nameFiller = "name == null";
        this.kind = i;
        if (i != 1) {
            Objects.requireNonNull(str, nameFiller);
            this.fieldName = str;
            this.converter = stringValueConverter;
            this.encoded = z;
            return;
        }
        Objects.requireNonNull(str, nameFiller);
        this.fieldName = str;
        this.converter = stringValueConverter;
        this.encoded = z;
    }

    @Override
    public final void writeValue(RequestWriter writer, Object values) {
        int kind = this.kind;
        boolean encoded = this.encoded;
        String fieldName = this.fieldName;
        ValueConverter converter = this.converter;
        // kind 0 adds a query parameter and any other kind adds a field. A null value or a null
        // converted string adds nothing. encoded passes through unchanged.
        switch (kind) {
            case 0:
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
