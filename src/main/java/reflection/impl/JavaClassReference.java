/*
 * Wraps a Java class as a declaration container for use without Kotlin reflection. It exposes the
 * class, compares and hashes by it, and refuses to list members.
 */
package reflection.impl;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;

public final class JavaClassReference implements ClassBasedDeclarationContainer {

    public final Class jClass;

    /**
     * A null class is rejected here, which keeps hashCode and toString free of null checks.
     */
    public JavaClassReference(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");

        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return jClass;
    }

    /**
     * Always throws KotlinReflectionNotSupportedError, so callers that need members cannot use
     * this type.
     */
    @Override
    public final Collection getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof JavaClassReference && Intrinsics.areEqual(this.jClass, ((JavaClassReference) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
