/*
 * Abstract source of CallAdapter objects, chosen from a Type and an array of annotations.
 */
package net.calranix;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class CallAdapterFactory {

    public abstract CallAdapter get(Type type,
                                                     Annotation[] annotations);

}
