// Stand-in for ExoPlayer (com.google.android.exoplayer2.drm.DrmSessionEventListener): DRM session events; only the dispatcher type here.
package com.google.android.exoplayer2.drm;

public interface DrmSessionEventListener {
    /** Sends DRM session events to the listeners of one media period. */
    final class EventDispatcher {
    }
}
