// Stand-in for ExoPlayer (com.google.android.exoplayer2.drm.DefaultDrmSessionManager): hands out DRM sessions (plain session objects, no license requests).
package com.google.android.exoplayer2.drm;

import android.os.Looper;

import com.google.android.exoplayer2.Format;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DefaultDrmSessionManager {
    /** How many times the manager was prepared and not yet released; sessions are only acquired while it is above 0. */
    public int prepareCallsCount;
    /** The looper of the player the sessions are for. */
    public Looper playbackLooper;
    public final Set<PreacquiredSessionReference> preacquiredSessionReferences = new HashSet<>();
    public final List<DrmSession> sessions = new ArrayList<>();

    /** Acquires a session for the format on the playback looper. */
    public DrmSession acquireSession(Looper playbackLooper, DrmSessionEventListener.EventDispatcher eventDispatcher,
                                     Format format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        DrmSession session = new AcquiredSession(playbackLooper, eventDispatcher, format);
        sessions.add(session);
        return session;
    }

    /** A session acquired for a format. */
    static final class AcquiredSession implements DrmSession {
        final Looper playbackLooper;
        final DrmSessionEventListener.EventDispatcher eventDispatcher;
        final Format format;

        AcquiredSession(Looper playbackLooper, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
            this.playbackLooper = playbackLooper;
            this.eventDispatcher = eventDispatcher;
            this.format = format;
        }
    }

    /** A session acquired ahead of playback, held until the reference is released. */
    public static final class PreacquiredSessionReference {
        public final DefaultDrmSessionManager manager;
        public final DrmSessionEventListener.EventDispatcher eventDispatcher;
        public DrmSession session;
        public boolean isReleased;

        public PreacquiredSessionReference(DefaultDrmSessionManager manager,
                                           DrmSessionEventListener.EventDispatcher eventDispatcher) {
            this.manager = manager;
            this.eventDispatcher = eventDispatcher;
        }
    }
}
