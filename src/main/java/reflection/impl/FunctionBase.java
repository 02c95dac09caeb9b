/*
 * Single-method interface through which an implementation reports its arity.
 */
package reflection.impl;

public interface FunctionBase {
    int getArity();
}
