// Stand-in for ExoPlayer (com.google.android.exoplayer2.analytics.AnalyticsListener): the player's event listener.
package com.google.android.exoplayer2.analytics;

import java.io.IOException;

import unnamed.LoadEventInfo;
import unnamed.MediaLoadData;

public interface AnalyticsListener {
    /** When an event happened: the clock's elapsed real time. */
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error,
                     boolean wasCanceled);

    void onFlagChanged(EventTime eventTime, boolean enabled);
}
