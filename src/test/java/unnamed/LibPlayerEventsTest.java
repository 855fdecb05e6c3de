/*
 * Tests player-event helpers under Robolectric. It covers event objects that pass their fields to
 * one AnalyticsListener method and a runnable that delivers queued messages. It also covers a task
 * that acquires a DRM session, a track mapper and a task that hides the playback controls. Log
 * output is read back through ShadowLog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.ui.PlayerControlView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LibPlayerEventsTest {

    @Test
    public void eventsCallTheirListenerMethods() {
        List<Object> calls = new ArrayList<>();
        // Only the two callbacks in use are overridden. Each appends its arguments, so order and
        // identity can be compared in one list.
        AnalyticsListener listener = new AnalyticsListener() {
            @Override
            public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
                                    IOException error, boolean wasCanceled) {
                calls.addAll(List.of(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled));
            }

            @Override
            public void onFlagChanged(EventTime eventTime, boolean enabled) {
                calls.addAll(List.of(eventTime, enabled));
            }
        };
        AnalyticsListener.EventTime time = new AnalyticsListener.EventTime(5);
        LoadEventInfo info = new LoadEventInfo("http://127.0.0.1/v.mp4", 10);
        MediaLoadData data = new MediaLoadData(1, 2);
        IOException gone = new IOException("gone");

        new LoadErrorEvent(time, info, data, gone, false).invoke(listener);
        new PlayerStateEvent(time, true).invoke(listener);

        // Each event passes its stored values in constructor order, and the load error keeps its
        // false wasCanceled flag.
        assertEquals(List.of(time, info, data, gone, false, time, true), calls);
    }

    @Test
    public void messagesAreDeliveredAndFailuresBecomeRuntimeErrors() {
        List<Object> received = new ArrayList<>();
        // The target records "type:payload". After delivery the message is marked processed.
        QueuedMessage message = new QueuedMessage((type, payload) -> received.add(type + ":" + payload), 7, "go");
        new MessageDeliveryRunnable(new PlayerInternal(), message).run();
        assertEquals(List.of("7:go"), received);
        assertTrue(message.processed);

        // A canceled message is not delivered, so received still holds one entry.
        QueuedMessage canceled = new QueuedMessage((type, payload) -> received.add(payload), 1, "late");
        canceled.canceled = true;
        new MessageDeliveryRunnable(new PlayerInternal(), canceled).run();
        assertEquals(1, received.size());

        ExoPlaybackException failure = new ExoPlaybackException("renderer failed", null);
        QueuedMessage failing = new QueuedMessage((type, payload) -> {
            throw failure;
        }, 2, null);
        // A thrown ExoPlaybackException comes out wrapped in a RuntimeException with the original
        // as its cause. The message is still marked processed, and the failure is logged under the
        // ExoPlayerImplInternal tag.
        RuntimeException error = assertThrows(RuntimeException.class,
                () -> new MessageDeliveryRunnable(new PlayerInternal(), failing).run());
        assertSame(failure, error.getCause());
        assertTrue(failing.processed);
        assertSame(failure, ShadowLog.getLogsForTag("ExoPlayerImplInternal").get(0).throwable);
    }

    @Test
    public void drmSessionIsAcquiredOnlyWhilePreparedAndLive() {
        DefaultDrmSessionManager manager = new DefaultDrmSessionManager();
        manager.playbackLooper = Looper.getMainLooper();
        Format format = new Format.Builder().setSampleMimeType("video/avc").build();

        DefaultDrmSessionManager.PreacquiredSessionReference reference =
                new DefaultDrmSessionManager.PreacquiredSessionReference(manager, null);
        // Before prepareCallsCount is set to 1, the task leaves the session null.
        new SessionAcquireTask(reference, format).run();
        assertNull(reference.session);

        manager.prepareCallsCount = 1;
        // A released reference also gets no session, even when the manager counts as prepared.
        reference.isReleased = true;
        new SessionAcquireTask(reference, format).run();
        assertNull(reference.session);

        reference.isReleased = false;
        // Once the manager is prepared and the reference is live, a session is acquired and the
        // reference becomes the only member of preacquiredSessionReferences.
        new SessionAcquireTask(reference, format).run();
        assertNotNull(reference.session);
        assertEquals(Set.of(reference), manager.preacquiredSessionReferences);
    }

    @Test
    public void trackMapperHandsBackTheTrackAndHideTaskHidesTheControls() {
        Track track = new Track(1, 2, 90000);
        // apply hands back the same Track instance it was given.
        assertSame(track, new TrackMapper(new FragmentedMp4Extractor()).apply(track));

        PlayerControlView controls = new PlayerControlView(RuntimeEnvironment.getApplication());
        // Running the task makes the controls invisible and sets their visibility to GONE.
        new ControlHideTask(controls).run();
        assertFalse(controls.isVisible());
        assertEquals(View.GONE, controls.getVisibility());
    }
}
