package net.calranix;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {

    /**
     * Subclasses choose per type and annotations, and no default is given.
     */
    public abstract Converter createConverter(Type type,
                                                     Annotation[] annotations);

}
