// Stand-in for ExoPlayer (com.google.android.exoplayer2.analytics.AnalyticsListener): the player's event listener.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    /** When an event happened: the clock's elapsed real time. */
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    void onLoadError();

    void onFlagChanged();
}
