/*
 * Timeline wrapper that passes each period and window lookup to the wrapped timeline, then sets
 * isPlaceholder on the filled object before returning it. All the content it reports is therefore
 * marked as placeholder information, while other queries pass through ForwardingTimeline
 * unchanged.
 */
package com.google.android.gms.internal.ads;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ForwardingTimeline;

public final class ll1 extends ForwardingTimeline {
    public ll1(Timeline timeline) {
        super(timeline);
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
        window.isPlaceholder = true;
        return window;
    }
}
