package reflection.impl;

import util.Checks;

public final class JavaClassReference implements ClassHolder {

    public final Class jClass;

    /**
     * Rejecting null here lets hashCode and toString dereference jClass freely.
     */
    public JavaClassReference(Class jClass) {
        Checks.notNullParameter("jClass", jClass);

        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the wrapped class, matching hashCode.
        return obj instanceof JavaClassReference && Checks.areEqual(this.jClass, ((JavaClassReference) obj).jClass);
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
