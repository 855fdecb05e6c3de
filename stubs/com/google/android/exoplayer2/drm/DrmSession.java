// Stand-in for ExoPlayer (com.google.android.exoplayer2.drm.DrmSession): a DRM session; no keys are fetched here.
package com.google.android.exoplayer2.drm;

public interface DrmSession {
}
