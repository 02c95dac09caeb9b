/*
 * Adds a named header whose value is the argument's toString text.
 */
package net.calranix;

import java.util.Objects;

import base.ValueHandler;

public final class HeaderWriter extends ValueHandler {
    public final String name;
    public final ValueConverter converter;

    public HeaderWriter(String name) {
        super();
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.converter = ConverterRegistry.STRING_CONVERTER;
    }

    @Override
    public final void writeValue(RequestWriter writer, Object values) {
        // Null is checked here because the string converter would throw on it; a null converted
        // result is skipped as well.
        if (values == null) {
            return;
        }
        String value = (String) this.converter.convert(values);
        if (value == null) {
            return;
        }
        writer.addHeader(this.name, value);
    }
}
