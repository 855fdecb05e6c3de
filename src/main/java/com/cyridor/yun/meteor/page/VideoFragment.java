/*
 * Hosts one full-size video view whose player is built from a media id and volume read from the
 * fragment arguments, then plays without controls and with repeat off. onPause and onResume go
 * through pausePlayback and resumePlayback, while view or fragment destruction unregisters the
 * network callback and releases the player. While playing, a 100 ms timer posts PollTick work to
 * the main thread, and the timer is cancelled whenever playback pauses or the player is released.
 * A network callback, held through a weak reference, resumes playback when a network appears,
 * rebuilding the media source if the device was offline at pause time. The started and paused
 * flags gate pausePlayback, resumePlayback and stopPlay, and disabled blocks resumePlayback.
 */
package com.cyridor.yun.meteor.page;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ReportBuilder;
import unnamed.PlayerTouchListener;
import unnamed.PlayerEventListener;
import unnamed.ThreadUtil;
import unnamed.NetworkUtils;
import unnamed.Checks;
import unnamed.VideoSourceFactory;
import unnamed.PollTick;
import unnamed.VideoPlayer;
import unnamed.Logger;
import unnamed.VideoSource;

public class VideoFragment extends Fragment {

  public StyledPlayerView playerView;
  public VideoPlayer player;
  public String mediaId;
  public Listener listener;
  /**
   * Pause, resume and stopPlay all return early until this is true.
   */
  public boolean started = false;
  /**
   * Set by stopPlay; once true, pause and resume only seek back to savedPosition and leave
   * playback stopped.
   */
  public boolean paused = false;
  /**
   * Connectivity captured at pause time, used by resumePlayback to choose between simply resuming
   * and rebuilding the source.
   */
  public boolean networkConnected = false;
  public ConnectivityManager.NetworkCallback networkCallback;
  public long savedPosition = 0;
  public float volume;
  public Timer pollTimer;
  public TimerTask pollTask;
  public boolean needRestart = true;
  public boolean disabled = false;

  public interface Listener {
    void onPlayStarted();
    void onProgressUpdate(boolean reset, boolean complete, long position, long duration);
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    Logger.decode("");
    Logger.decode("");

    playerView = new StyledPlayerView(getContext());
    playerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    return playerView;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    Logger.decode("");
    Logger.decode("");

    // Without a media id or an attached context no player is created, and the null checks on
    // player then turn most playback calls into no-ops.
    if (!TextUtils.isEmpty(mediaId) && getContext() != null) {
      VideoPlayer.Builder builder = new VideoPlayer.Builder(getContext());
      // a builder may only be used once
      Checks.checkState(!builder.buildCalled);
      // The builder is marked used before construction, keeping the one-build rule that the check
      // above enforces.
      builder.buildCalled = true;
      player = new VideoPlayer(builder);
      playerView.setPlayer(player);
      playerView.setUseController(false);
      playerView.setClickable(true);
      playerView.setOnTouchListener(new PlayerTouchListener(this));

      Logger.decode("");
      Logger.decode("");

      // ensureInstance runs before Holder.INSTANCE is read so the shared factory exists, and its
      // context is set before createSource.
      VideoSourceFactory.ensureInstance();
      VideoSourceFactory sourceFactory = VideoSourceFactory.Holder.INSTANCE;
      sourceFactory.setContext(getContext());
      VideoSourceFactory.ensureInstance();
      VideoSource source = sourceFactory.createSource(mediaId);

      player.setMediaSource(source);
      player.setVolume(volume);
      player.addListener(new PlayerEventListener(this));
      player.setRepeatMode(Player.REPEAT_MODE_OFF);
      player.prepare();
      player.setPlayWhenReady(true);

      try {
        networkCallback = new VideoFragment.NetworkWatcher(this);

        ConnectivityManager cm = (ConnectivityManager) NetworkUtils.getAppContext()
            .getSystemService(Logger.decode(""));
        // registerDefaultNetworkCallback needs API 24; older versions listen to any network
        // matching an empty request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          cm.registerDefaultNetworkCallback(networkCallback);
        } else {
          cm.registerNetworkCallback(new NetworkRequest.Builder().build(),
              networkCallback);
        }
      } catch (Throwable ignore) {
      }
    }

    // Runs even when no player was built, in which case startPolling returns without creating a
    // timer.
    startPolling();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Logger.decode("");
    Logger.decode("");

    Bundle bundle = getArguments();
    if (bundle != null) {
      // Without arguments mediaId stays null and volume 0; a missing key gives an empty id or a
      // volume of 0.
      mediaId = bundle.getString(Logger.decode(""), "");
      volume = bundle.getFloat(Logger.decode(""),
          0);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unregisterNetwork();
    releasePlayer();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Repeats the onDestroyView teardown; unregisterNetwork skips once the callback is cleared,
    // and cancelTimers nulls its fields.
    unregisterNetwork();
    releasePlayer();
  }

  @Override
  public void onPause() {
    super.onPause();
    pausePlayback();
  }

  @Override
  public void onResume() {
    super.onResume();
    resumePlayback();
  }

  public void releasePlayer() {
    if (player != null) {
      player.release();
    }
    cancelTimers();
  }

  public void pausePlayback() {
    if (!started) {
      return;
    }

    if (!paused) {
      if (player != null) {
        // Connectivity is recorded before pausing so resumePlayback knows whether the existing
        // source can simply continue.
        networkConnected = NetworkUtils.isConnected(NetworkUtils.getAppContext());
        player.setPlayWhenReady(false);
      }
      cancelTimers();
    } else {
      player.seekTo(savedPosition);
    }
  }

  public void resumePlayback() {
    if (disabled) {
      return;
    }

    // Nothing resumes while offline; the network callback calls back in here once a network
    // appears.
    if (NetworkUtils.isNetworkAvailable()) {
      if (!started) {
        return;
      }

      if (!paused) {
        if (player != null) {
          if (networkConnected) {
            player.setPlayWhenReady(true);
          } else {
            // The position is read before the source is replaced, so a player at 42000 resumes at
            // 42000 on the freshly prepared source.
            long position = player.getCurrentPosition();
            VideoSourceFactory.ensureInstance();
            VideoSource source = VideoSourceFactory.Holder.INSTANCE.createSource(mediaId);
            player.setMediaSource(source);
            player.prepare();
            player.seekTo(position);
            player.setPlayWhenReady(true);
          }
          startPolling();
        }
      } else {
        player.seekTo(savedPosition);
      }
    }
  }

  public final void startPolling() {
    // The null timer check stops a second timer being scheduled while one runs; cancelTimers
    // clears it so a later call can start again.
    if (player != null && pollTimer == null) {
      needRestart = true;
      pollTimer = new Timer();
      pollTask =
          new TimerTask() {
            @Override
            public void run() {
              // TimerTask runs on the Timer's own thread, so each tick is handed to the main
              // thread.
              ThreadUtil.runOnMainThread(new PollTick
                  (VideoFragment.this));
            }
          };
      // The first tick comes after 100 ms, then one every 100 ms, about ten per second.
      pollTimer.schedule(pollTask, 100, 100);
    }
  }

  public final void cancelTimers() {
    try {
      if (pollTask != null) {
        pollTask.cancel();
      }
      if (pollTimer != null) {
        pollTimer.cancel();
      }
    } catch (Throwable ignore) {
    }
    // A cancelled Timer cannot be rescheduled, so the fields are cleared for startPolling to build
    // a new one.
    pollTask = null;
    pollTimer = null;
  }

  public final void unregisterNetwork() {
    if (networkCallback != null) {
      try {
        ConnectivityManager cm = (ConnectivityManager) NetworkUtils.getAppContext()
            .getSystemService(Logger.decode(""));
        cm.unregisterNetworkCallback(networkCallback);
        // Cleared only after a successful unregister, so a failed attempt keeps the reference and
        // the next call tries again.
        networkCallback = null;
      } catch (Throwable ignore) {
      }
    }
  }

  /**
   * Changes only the live player; the volume field read from the arguments is left as it was.
   */
  public void setVolume(float volume) {
    if (player != null) {
      player.setVolume(volume);
    }
  }

  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  public void stopPlay() {
    if (!started) {
      return;
    }

    if (!paused) {
      if (player != null) {
        // The position is stored before pausing so later pause or resume calls can seek back to
        // it.
        this.savedPosition = player.getCurrentPosition();
        player.setPlayWhenReady(false);
        this.paused = true;
      }
      cancelTimers();
    } else {
      player.seekTo(savedPosition);
    }
  }

  public static class NetworkWatcher extends ConnectivityManager.NetworkCallback {

    /**
     * Held weakly so the callback, registered with a system service, does not keep the fragment
     * alive.
     */
    public final WeakReference<VideoFragment> fragmentRef;

    public NetworkWatcher(VideoFragment fragment) {
      this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void onAvailable(Network network) {
      Logger.decode("");
      Logger.decode("");

      // Network callbacks can arrive off the main thread, so the resume is posted to the main
      // thread.
      ThreadUtil.runOnMainThread(() -> tryResume());
    }

    @Override
    public void onLost(Network network) {
      if (ReportBuilder.compare("", "") < Build.VERSION.SDK_INT) {
        System.out.println("i am a java");
      }
    }

    private void tryResume() {
      VideoFragment fragment = fragmentRef.get();
      if (fragment != null) {
        if (fragment.started && !fragment.paused) {
          // Live timers mean playback was running; after onPause the timers are cancelled, so a
          // backgrounded fragment is skipped here.
          if (fragment.pollTask != null && fragment.pollTimer != null) {
            fragment.needRestart = true;
            fragment.resumePlayback();
          }
        }
      }
    }
  }

  /**
   * Static accessors read or act on the fields of the given fragment.
   */
  public static Listener getListener(VideoFragment fragment) {
    return fragment.listener;
  }

  public static void stopTimers(VideoFragment fragment) {
    fragment.cancelTimers();
  }

  public static VideoPlayer getPlayer(VideoFragment fragment) {
    return fragment.player;
  }

  public static boolean isPaused(VideoFragment fragment) {
    return fragment.paused;
  }

  public static boolean isStarted(VideoFragment fragment) {
    return fragment.started;
  }
}
