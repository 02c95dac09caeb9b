package reflection.impl;

public interface Arityed {
    /**
     * Implementers expose their arity through this single method.
     */
    int getArity();
}
