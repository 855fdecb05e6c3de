/*
 * Deferred acquisition for a pre-acquired DRM session reference. When run, it acquires a session
 * for the stored format on the manager's playback looper and adds the reference to the manager's
 * list.
 */
package unnamed;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

import java.util.Objects;

public final class SessionAcquireTask implements Runnable {

    public final DefaultDrmSessionManager.PreacquiredSessionReference session;
    public final Format format;

    @Override
    public final void run() {
        DefaultDrmSessionManager manager = session.manager;
        // Only acquire while the manager is prepared and the reference is still live.
        if (manager.prepareCallsCount != 0 && !session.isReleased) {
            Looper playbackLooper = manager.playbackLooper;
            // Throws if the manager is prepared but has no playback looper.
            Objects.requireNonNull(playbackLooper);
            session.session = manager.acquireSession(playbackLooper, session.eventDispatcher, format, false);
            // The reference joins the manager's list only after its session has been assigned.
            session.manager.preacquiredSessionReferences.add(session);
        }
    }

    public SessionAcquireTask(DefaultDrmSessionManager.PreacquiredSessionReference session, Format format) {
        this.session = session;
        this.format = format;
    }
}
