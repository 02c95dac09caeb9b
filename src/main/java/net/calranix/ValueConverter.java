package net.calranix;

import retrofit2.Converter;

/**
 * A Retrofit converter whose convert throws no checked exception.
 */
public interface ValueConverter extends Converter<Object, Object> {

    /**
     * Narrows Converter.convert, which declares IOException, so callers need no try block.
     */
    @Override
    Object convert(Object value);
}
