package net.calranix;

import retrofit2.Converter;

/**
 * One conversion of a value; Retrofit calls it through convert.
 */
public interface ValueConverter extends Converter<Object, Object> {

    Object toStringValue(Object value);

    @Override
    default Object convert(Object value) {
        return toStringValue(value);
    }
}
