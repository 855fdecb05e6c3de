// Stand-in for ExoPlayer (com.google.android.exoplayer2.ExoPlaybackException): the error a player component raises.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
