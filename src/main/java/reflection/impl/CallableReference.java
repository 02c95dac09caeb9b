/*
 * Holds what identifies a callable reference (receiver, declaring class, name and signature) and
 * builds an owner container from the class on request.
 */
package reflection.impl;

import java.io.Serializable;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KCallable;

public abstract class CallableReference implements KCallable, Serializable {
    /**
     * Transient, so Java serialization leaves it out and it is null after deserialization.
     */
    public transient KCallable reflected;
    public final Object receiver;
    public final Class jClass;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class jClass, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.jClass = jClass;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /**
     * Returns null without a class. Top-level references get a new JavaClassReference and the rest
     * get a class reference from Reflection, and each call builds a fresh object.
     */
    public final ClassBasedDeclarationContainer getOwner() {
        if (jClass == null) {
            return null;
        }

        return (isTopLevel)
                ? new JavaClassReference(jClass)
                : Reflection.createKClass(jClass);
    }
}
