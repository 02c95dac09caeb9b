package app.util;

/** A source of the current time in milliseconds. */
public interface Clock {

    /**
     * The unit is milliseconds; the starting point is left to each implementation.
     */
    long currentTime();
}
