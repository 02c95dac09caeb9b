/*
 * Shared stateless Runnable that calls incrementAndGet on the static t3_2.h each time it runs and
 * discards the result.
 */
package analytics.service;

import com.google.android.gms.internal.measurement.t3_2;

public final class CounterIncrementTask implements Runnable {
    public static final CounterIncrementTask INSTANCE = new CounterIncrementTask();

    @Override
    public final void run() {
        t3_2.h.incrementAndGet();
    }
}
