/*
 * Shows a VideoPlayer inside a StyledPlayerView with the built-in controller hidden, plays one
 * media URL and ties the player's lifetime to the view's window attachment. The constructor builds
 * the player, adds touch and player listeners and registers a connectivity callback. startPlayback
 * then prepares or resumes playback according to the autoPlay, paused and resumeOnPrepare flags
 * and starts a 100 ms timer whose ticks are posted to the UI thread. Detaching calls release,
 * which unregisters the callback, releases the player and cancels the timer; reattaching with a
 * null player rebuilds both and starts playback again.
 */
package com.cyridor.yun.meteor.page;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.MediaHolder;
import unnamed.NetworkAvailableRunnable;
import unnamed.NetworkUtils;
import unnamed.PlayerCallback;
import unnamed.PlayerListener;
import unnamed.Preconditions;
import unnamed.ProgressTickRunnable;
import unnamed.ReportBuilder;
import unnamed.ThreadUtil;
import unnamed.TouchListener;
import unnamed.VideoPlayer;
import unnamed.Logger;

public class VideoPlayerView extends StyledPlayerView {

    /**
     * Set to null by release and rebuilt by onAttachedToWindow, so code running between a detach
     * and a reattach must expect null.
     */
    public VideoPlayer player;

    /**
     * Each time startPlayback builds the source from scratch, MediaHolder turns this URL into the
     * media item, so it must be set before playback starts with autoPlay on.
     */
    public String mediaUrl;

    public PlayerCallback callback;

    /**
     * While false, startPlayback leaves the player alone and only sends its report.
     */
    public boolean autoPlay = false;
    /**
     * With autoPlay on, true makes startPlayback only seek to savedPosition, without requesting
     * play or starting the timer.
     */
    public boolean paused = false;
    /**
     * True means the player is already prepared and only needs setPlayWhenReady; false makes
     * startPlayback set and prepare the media source again.
     */
    public boolean resumeOnPrepare = false;
    /**
     * Position in milliseconds that the paused branch of startPlayback seeks to.
     */
    public long savedPosition = 0L;

    /**
     * Non-null only while a progress timer exists; startPositionTimer checks it so that a second
     * timer is never started, and cancelTimers sets both fields back to null.
     */
    public Timer timer;
    public TimerTask positionTask;
    public boolean timerEnabled = true;

    public boolean repeating = false;

    /**
     * Kept so that release can unregister the same object; it becomes null only after a successful
     * unregister.
     */
    public ConnectivityManager.NetworkCallback networkCallback;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        VideoPlayer.Builder builder = new VideoPlayer.Builder(getContext());
        // A new builder has buildCalled false, so the check passes; setting it right after marks
        // the builder as used before the player takes it.
        Preconditions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        player = new VideoPlayer(builder);
        setPlayer(player);
        // The default controller is hidden; setClickable lets the view take the touches that the
        // TouchListener below handles.
        setUseController(false);
        setClickable(true);

        setOnTouchListener(new TouchListener(VideoPlayerView.this));

        Logger.getString("");
        Logger.getString("");

        PlayerListener listener = new PlayerListener(VideoPlayerView.this);

        player.addListener(listener);

        player.setRepeatMode(Player.REPEAT_MODE_OFF);

        // Any failure while registering is swallowed, so the view still plays without network
        // callbacks; networkCallback may stay set even if registering failed, and release's own
        // try absorbs the resulting unregister error.
        try {
            networkCallback = new WeakNetworkCallback(VideoPlayerView.this);
            ConnectivityManager cm = (ConnectivityManager)
                    NetworkUtils.getContext().getSystemService(Logger.getString(""));
            // registerDefaultNetworkCallback exists only from API 24 (N); older releases listen
            // through a NetworkRequest built with default settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cm.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest request = new NetworkRequest.Builder().build();
                cm.registerNetworkCallback(request, networkCallback);
            }
        } catch (Throwable e) {
            // ignore
        }
    }

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns 0 after release; otherwise it returns what the Player reports, which may be
     * C.TIME_UNSET while the duration is unknown.
     */
    public long getVideoDuration() {
        long duration = 0L;
        if (player != null) {
            duration = player.getDuration();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return duration;
    }

    /**
     * Current position in milliseconds, or 0 after release.
     */
    public long getVideoPlayedDuration() {
        long position = 0L;
        if (player != null) {
            position = player.getCurrentPosition();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return position;
    }

    /**
     * Example: with autoPlay true, paused false, resumeOnPrepare false and the player at 4000 ms,
     * the position is read, a new media item is set and prepared, seekTo(4000) restores the place,
     * play is requested and the progress timer starts.
     */
    public void startPlayback() {
        ReportBuilder.report("", "", "");
        if (autoPlay) {
            if (!paused) {
                if (player != null) {
                    if (resumeOnPrepare) {
                        player.setPlayWhenReady(true);
                    } else {
                        // The position is read before setMediaSource, which by default resets it,
                        // so a rebuilt source continues where it left off.
                        long position = player.getCurrentPosition();
                        // init runs first so that MediaHolder.instance is read only after it.
                        MediaHolder.init();
                        player.setMediaSource(MediaHolder.instance.sources.createMediaItem(mediaUrl));
                        player.prepare();
                        player.seekTo(position);
                        player.setPlayWhenReady(true);
                    }
                    startPositionTimer();
                }
            } else {
                player.seekTo(savedPosition);
            }
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The task fires after 100 ms and then every 100 ms on the Timer's own thread. Each tick posts
     * a ProgressTickRunnable so that its work runs on the UI thread. Calls made while a timer
     * exists do nothing, so repeated startPlayback calls don't stack timers.
     */
    public final void startPositionTimer() {
        if (player != null && timer == null) {
            timerEnabled = true;
            timer = new Timer();
            positionTask = new ProgressTimerTask() {
                @Override
                public void run() {
                    // Here this is the task; ProgressTickRunnable can reach the view through the
                    // task's outer field.
                    ThreadUtil.runOnUiThread(new ProgressTickRunnable(this));
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            };
            timer.schedule(positionTask, 100L, 100L);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Unregisters the network callback, then releases and nulls the player, then cancels the
     * timers. A second call finds both fields null and only runs cancelTimers on null fields.
     */
    public void release() {
        if (networkCallback != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager)
                        NetworkUtils.getContext().getSystemService(
                                Logger.getString(""));
                cm.unregisterNetworkCallback(networkCallback);
                // Cleared only on success; if unregistering throws, the field keeps the old
                // callback.
                networkCallback = null;
            } catch (Throwable e) {
                // ignore
            }
        }
        for (int i = 0; i < 10; i++) {}
        if (player != null) {
            player.release();
            player = null;
        }
        cancelTimers();
        long currentTimeMillis = System.currentTimeMillis();
        int sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkInt) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Both the task and the timer thread are cancelled, then both fields are nulled even if cancel
     * threw, so startPositionTimer can create a fresh timer later.
     */
    public final void cancelTimers() {
        try {
            if (positionTask != null) {
                positionTask.cancel();
            }
            if (timer != null) {
                timer.cancel();
            }
        } catch (Throwable e) {
            // ignore
        }
        positionTask = null;
        timer = null;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (int i = 0; i < 10; i++) {}
        // player is null only after release, so the first attachment after the constructor skips
        // this block.
        if (player == null) {
            // released when detached: a new player and network callback, and playback starts again
            VideoPlayer.Builder builder = new VideoPlayer.Builder(getContext());
            builder.buildCalled = true;
            player = new VideoPlayer(builder);
            setPlayer(player);
            player.addListener(new PlayerListener(VideoPlayerView.this));
            // The new player has no media yet, so startPlayback must take its rebuild branch
            // instead of only resuming.
            resumeOnPrepare = false;
            try {
                networkCallback = new WeakNetworkCallback(VideoPlayerView.this);
                ((ConnectivityManager) NetworkUtils.getContext().getSystemService(Logger.getString("")))
                        .registerDefaultNetworkCallback(networkCallback);
            } catch (Throwable e) {
                // ignore
            }
            startPlayback();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Every detach tears the player down; onAttachedToWindow rebuilds it if the view is
        // attached again.
        release();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Ignored after release, and the value is not kept for a rebuilt player.
     */
    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returns the value passed in, not the previous one.
     */
    public static boolean setTimerEnabled(VideoPlayerView view, boolean timerEnabled) {
        view.timerEnabled = timerEnabled;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return timerEnabled;
    }

    public static boolean getAutoPlay(VideoPlayerView view) {
        boolean autoPlay = view.autoPlay;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return autoPlay;
    }

    public static boolean getRepeating(VideoPlayerView view) {
        boolean repeating = view.repeating;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return repeating;
    }

    public static PlayerCallback getCallback(VideoPlayerView view) {
        PlayerCallback callback = view.callback;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return callback;
    }

    public static VideoPlayer getPlayer(VideoPlayerView view) {
        VideoPlayer player = view.player;
        for (int i = 0; i < 10; i++) {}
        return player;
    }

    public static void stopTimers(VideoPlayerView view) {
        view.cancelTimers();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static boolean getPaused(VideoPlayerView view) {
        boolean paused = view.paused;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return paused;
    }

    /**
     * Gives an anonymous timer task a field that points back at its view.
     */
    public abstract class ProgressTimerTask extends TimerTask {
        public final VideoPlayerView outer = VideoPlayerView.this;
    }

    /**
     * The weak reference lets the view be collected while ConnectivityManager still holds this
     * registered callback, so videoRef.get() may return null.
     */
    public static class WeakNetworkCallback extends ConnectivityManager.NetworkCallback {

        public final WeakReference<VideoPlayerView> videoRef;

        public WeakNetworkCallback(VideoPlayerView view) {
            videoRef = new WeakReference<>(view);
        }

        @Override
        public void onAvailable(Network network) {
            Logger.getString("");
            Logger.getString("");

            ThreadUtil.runOnUiThread(new NetworkAvailableRunnable(this));
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void onLost(Network network) {
            Logger.getString("");
            Logger.getString("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }
}
