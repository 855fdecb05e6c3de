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
        DefaultDrmSessionManager.PreacquiredSessionReference session = this.session;
        Format format = this.format;
        DefaultDrmSessionManager manager = session.this$0;
        // Only acquire while the manager is prepared and the reference is still live.
        if (manager.prepareCallsCount != 0 && !session.isReleased) {
            Looper playbackLooper = manager.playbackLooper;
            Objects.requireNonNull(playbackLooper);
            session.session = manager.acquireSession(playbackLooper, session.eventDispatcher, format, false);
            session.this$0.preacquiredSessionReferences.add(session);
        }
    }

    public SessionAcquireTask(DefaultDrmSessionManager.PreacquiredSessionReference session, Format format) {
        this.session = session;
        this.format = format;
    }
}
