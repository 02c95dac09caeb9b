/*
 * Supplies new g00 objects copied from the one given at construction. Both a() and e() allocate a
 * fresh g00 and copy fields a, b, c, e and f into it, and the held source's own fields are never
 * reassigned here.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements wd1 {
    public final g00 a;

    public o00(g00 source) {
        this.a = source;
    }

    public final g00 a() {
        g00 copy = new g00();
        g00 source = this.a;
        copy.a = source.a;
        copy.b = source.b;
        copy.c = source.c;
        copy.e = source.e;
        copy.f = source.f;
        return copy;
    }

    @Override
    public final Object e() {
        g00 copy = new g00();
        g00 source = this.a;
        copy.a = source.a;
        copy.b = source.b;
        copy.c = source.c;
        copy.e = source.e;
        copy.f = source.f;
        return copy;
    }
}
