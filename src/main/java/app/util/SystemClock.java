/*
 * A single shared Clock instance that reports wall-clock time as milliseconds since the Unix
 * epoch.
 */
package app.util;

public final class SystemClock implements Clock {
    public static final SystemClock INSTANCE = new SystemClock();

    @Override
    public final long currentTime() {
        return System.currentTimeMillis();
    }
}
