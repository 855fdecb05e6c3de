// Stand-in for ExoPlayer's SimpleExoPlayer (the app's video player): no decoding; it reads the video's length from its source and keeps state and position from the clock (SystemClock) and its calls.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.Player;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Goes from idle to buffering on prepare, then to ready or ended once the source's length is read;
 * it plays only while ready with playWhenReady set, and listeners hear each state and playing
 * change.
 */
public class VideoPlayer implements Player {
    /** The duration before the source is read (ExoPlayer's C.TIME_UNSET). */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public static final class Builder {
        public final Context context;
        public boolean buildCalled;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Kept as fields so removeCallbacks finds the very object that was posted; a fresh method
     * reference would not match it.
     */
    private final Runnable endStep = this::reachEnd;
    private final Runnable loadStep = this::load;
    private VideoSource source;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private int repeatMode = REPEAT_MODE_OFF;
    private long durationMs = TIME_UNSET;
    /**
     * The position at the moment positionTime (elapsedRealtime) was taken; while playing, the
     * current position is this plus the time since, e.g. 2000 plus 500 ms elapsed gives 2500.
     */
    private long positionMs;
    private long positionTime;
    private float volume = 1f;

    public VideoPlayer(Builder builder) {
    }

    public void setMediaSource(VideoSource source) {
        // Otherwise a load queued by an earlier prepare would read the new source without a new
        // prepare.
        handler.removeCallbacks(loadStep);
        this.source = source;
        durationMs = TIME_UNSET;
        positionMs = 0L;
        setState(STATE_IDLE);
    }

    /** Reads the source on the main thread's next turn, then is ready (or idle when it cannot be read). */
    public void prepare() {
        if (source != null && state == STATE_IDLE) {
            setState(STATE_BUFFERING);
            handler.post(loadStep);
        }
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        updatePlaying();
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public void seekTo(long positionMs) {
        // Clamped to 0..duration once the duration is known (with duration 10000, 12000 becomes
        // 10000 and -5 becomes 0); before that only the lower bound holds.
        this.positionMs = Math.max(0L, durationMs > 0 ? Math.min(positionMs, durationMs) : positionMs);
        positionTime = SystemClock.elapsedRealtime();
        if (state == STATE_ENDED && this.positionMs < durationMs) {
            setState(STATE_READY);
        }
        scheduleEnd();
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) {
            return positionMs;
        }
        return Math.min(durationMs, positionMs + SystemClock.elapsedRealtime() - positionTime);
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public void release() {
        handler.removeCallbacks(loadStep);
        handler.removeCallbacks(endStep);
        // The position is frozen before playing is cleared, since getCurrentPosition depends on
        // it; the state is set directly because the listeners are dropped right after.
        positionMs = getCurrentPosition();
        playing = false;
        state = STATE_IDLE;
        source = null;
        listeners.clear();
    }

    private void load() {
        long duration = source.readDurationMs();
        // A length of zero or less means the source could not be read.
        if (duration <= 0) {
            setState(STATE_IDLE);
            return;
        }
        durationMs = duration;
        positionMs = Math.min(positionMs, durationMs);
        // A position already at the end, as after a seek there before the load, ends playback at
        // once.
        setState(positionMs < durationMs ? STATE_READY : STATE_ENDED);
    }

    private void reachEnd() {
        positionMs = durationMs;
        positionTime = SystemClock.elapsedRealtime();
        // With repeat on, the player stays ready and playing, and seekTo posts the next end a full
        // duration later.
        if (repeatMode != REPEAT_MODE_OFF) {
            seekTo(0L);
        } else {
            setState(STATE_ENDED);
        }
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            for (Listener listener : listeners) {
                listener.onPlaybackStateChanged(newState);
            }
        }
        updatePlaying();
    }

    private void updatePlaying() {
        boolean shouldPlay = playWhenReady && state == STATE_READY;
        if (shouldPlay != playing) {
            // The position is taken from the clock before playing flips, because
            // getCurrentPosition reads the old value to add the elapsed time.
            positionMs = getCurrentPosition();
            positionTime = SystemClock.elapsedRealtime();
            playing = shouldPlay;
            scheduleEnd();
            for (Listener listener : listeners) {
                listener.onIsPlayingChanged(shouldPlay);
            }
        }
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endStep);
        if (playing) {
            // Fires when the rest of the video has elapsed, e.g. duration 10000 at position 7500
            // gives 2500 ms; removing first keeps just one end pending.
            handler.postDelayed(endStep, durationMs - positionMs);
        }
    }
}
