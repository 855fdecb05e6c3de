/*
 * Holds an event time and a boolean flag, so that a ListenerSet can later pass them to
 * onFlagChanged on each receiver, cast to AnalyticsListener.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class PlayerStateEvent implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final boolean enabled;

    public PlayerStateEvent(AnalyticsListener.EventTime eventTime, boolean enabled) {
        this.eventTime = eventTime;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object receiver) {
        ((AnalyticsListener) receiver).onFlagChanged(eventTime, enabled);
    }

}
