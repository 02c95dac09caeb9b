package types;

import java.lang.annotation.Annotation;

/** Annotation helper of the converters (the role of Retrofit's package-private Utils). */
public final class TypeUtils {

    /**
     * Uses isInstance, so an annotation of a subtype of cls also counts; an empty array gives
     * false.
     */
    public static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }
}
