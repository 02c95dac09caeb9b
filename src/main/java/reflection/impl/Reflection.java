package reflection.impl;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

/**
 * Provides class references, using the kotlin-reflect factory when it is on the class path.
 */
public abstract class Reflection {

    public static final ReflectionFactory factory;
    static {

        // A missing class, a wrong type or a failed instantiation all leave the default factory in
        // use.
        ReflectionFactory kotlinFactory = null;
        try {
            // Attempt to create the "real" factory impl
            Class<?> realFactoryClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            kotlinFactory = (ReflectionFactory) realFactoryClass.newInstance();

        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // Falls back to the default factory below
        }

        factory = kotlinFactory != null ? kotlinFactory : new ReflectionFactory();
    }

    /**
     * Always builds a new ClassReference and never consults factory.
     */
    public static ClassReference createKClass(Class jClass) {
        return new ClassReference(jClass);
    }
}
