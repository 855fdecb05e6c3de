package unnamed;

import com.cyridor.yun.meteor.page.VideoPlayerView;

/** The network is back: a player view that auto-plays and was not paused starts playing again. */
public final class NetworkAvailableRunnable implements Runnable {
    public final VideoPlayerView.WeakNetworkCallback callback;

    public NetworkAvailableRunnable(VideoPlayerView.WeakNetworkCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        VideoPlayerView view = callback.videoRef.get();
        if (view != null && VideoPlayerView.getAutoPlay(view) && !VideoPlayerView.getPaused(view)) {
            view.startPlayback();
        }
    }
}
