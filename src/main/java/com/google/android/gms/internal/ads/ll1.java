package com.google.android.gms.internal.ads;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ForwardingTimeline;

/**
 * Forwards to the wrapped timeline and then sets a flag on each returned period and window.
 */
public final class ll1 extends ForwardingTimeline {
    public ll1(Timeline ul) {
        super(ul);
    }

    @Override
    public final Timeline.Period getPeriod(int i, Timeline.Period period, boolean z) {
        // The flag is set after delegation so that it overrides the value the wrapped timeline
        // wrote.
        timeline.getPeriod(i, period, z);
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public final Timeline.Window getWindow(int i, Timeline.Window window, long j) {
        timeline.getWindow(i, window, j);
        window.isPlaceholder = true;
        return window;
    }
}
