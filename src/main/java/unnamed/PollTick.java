package unnamed;

import com.cyridor.yun.meteor.page.VideoFragment;

/**
 * One 100 ms tick of the ad page's video, on the main thread: tells the page's listener the position, whether the
 * tick is the first since (re)starting and whether the video is complete; a complete video stops the ticks.
 */
public final class PollTick implements Runnable {
    public final VideoFragment fragment;

    public PollTick(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        VideoPlayer player = VideoFragment.getPlayer(fragment);
        if (player == null || !VideoFragment.isStarted(fragment) || VideoFragment.isPaused(fragment)) {
            return;
        }
        long duration = player.getDuration();
        if (duration <= 0) {
            return;
        }
        long position = player.getCurrentPosition();
        boolean complete = position >= duration;
        VideoFragment.Listener listener = VideoFragment.getListener(fragment);
        if (listener != null) {
            listener.onProgressUpdate(fragment.needRestart, complete, position, duration);
        }
        fragment.needRestart = false;
        if (complete) {
            VideoFragment.stopTimers(fragment);
        }
    }
}
