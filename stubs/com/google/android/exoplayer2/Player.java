// Stand-in for ExoPlayer (com.google.android.exoplayer2.Player): the player interface, its states and its listener.
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;

    /** Hears the player's state and whether it plays. */
    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {}

        default void onIsPlayingChanged(boolean isPlaying) {}
    }

    void addListener(Listener listener);

    void setPlayWhenReady(boolean playWhenReady);

    void setRepeatMode(int repeatMode);

    void seekTo(long positionMs);

    int getPlaybackState();

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void release();
}
