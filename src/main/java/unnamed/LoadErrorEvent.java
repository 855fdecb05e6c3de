/*
 * Captures the arguments of a load-error report, so that a ListenerSet can deliver them later.
 * invoke casts each receiver to AnalyticsListener and calls onLoadError with the stored event
 * time, load info, media data, error and cancel flag.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.io.IOException;

public final class LoadErrorEvent implements ListenerSet.Event {
    public final boolean wasCanceled;

    public final LoadEventInfo loadEventData;
    public final MediaLoadData mediaData;
    public final IOException error;
    public final AnalyticsListener.EventTime eventTime;

    public LoadErrorEvent(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.eventTime = eventTime;
        this.loadEventData = loadEventInfo;
        this.mediaData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    /**
     * Each receiver must be an AnalyticsListener; any other type fails the cast with
     * ClassCastException.
     */
    @Override
    public final void invoke(Object receiver) {
        ((AnalyticsListener) receiver).onLoadError(eventTime, loadEventData, mediaData, error, wasCanceled);
    }
}
