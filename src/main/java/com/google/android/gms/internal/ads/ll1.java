package com.google.android.gms.internal.ads;

/**
 * Forwards to the wrapped timeline and then sets a flag on each returned period and window.
 */
public final class ll1 extends nk1 {
    public ll1(ul1 ul) {
        super(ul);
    }

    @Override
    public final oz d(int i, oz period, boolean z) {
        // The flag is set after delegation so that it overrides the value the wrapped timeline
        // wrote.
        b.d(i, period, z);
        period.e = true;
        return period;
    }

    @Override
    public final zz e(int i, zz window, long j) {
        b.e(i, window, j);
        window.j = true;
        return window;
    }
}
