/*
 * One progress step for VideoPlayerView. It reads the player's duration and position, treats
 * reaching the end as paused, and reports progress to the callback. It then clears the view's
 * timerEnabled flag and stops the timers once the view is paused. Nothing happens when the player
 * is null or the duration is negative.
 */
package unnamed;

import com.cyridor.yun.meteor.page.VideoPlayerView;

public final class ProgressTickRunnable implements Runnable {
    public final VideoPlayerView.ProgressTimerTask task;

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlayerView.ProgressTimerTask timerTask = this.task;
        if (VideoPlayerView.getPlayer(timerTask.outer) == null) {
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
                return;
            }
            return;
        }

        long duration = VideoPlayerView.getPlayer(timerTask.outer).getDuration();
        if (duration < 0) {
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else {
            long position = VideoPlayerView.getPlayer(timerTask.outer).getCurrentPosition();
            // Reaching or passing the end stores the duration as the saved position and marks the
            // view paused, so the check below stops the timers on this same tick.
            if (position >= duration) {
                timerTask.outer.savedPosition = duration;
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                timerTask.outer.paused = true;
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
            if (VideoPlayerView.getCallback(timerTask.outer) != null) {
                PlayerCallback callback = VideoPlayerView.getCallback(timerTask.outer);
                // Read before it is cleared below, so the callback sees the flag as it was before
                // this tick.
                boolean timerEnabled = timerTask.outer.timerEnabled;
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                callback.onProgress(timerEnabled, VideoPlayerView.getPaused(timerTask.outer), position, duration);
            }
            // Cleared on every tick with a non-negative duration, whether or not a callback is
            // set.
            VideoPlayerView.setTimerEnabled(timerTask.outer, false);
            if (VideoPlayerView.getPaused(timerTask.outer)) {
                VideoPlayerView.stopTimers(timerTask.outer);
            }
            for (int i = 0; i < 10; i++) {}
        }
    }

    public ProgressTickRunnable(VideoPlayerView.ProgressTimerTask timerTask) {
        this.task = timerTask;
    }
}
