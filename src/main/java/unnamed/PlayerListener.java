package unnamed;

import com.cyridor.yun.meteor.page.VideoPlayerView;
import com.google.android.exoplayer2.Player;

/** Hears the player view's player: once its video is ready, starting again only resumes it; idle, it is rebuilt. */
public class PlayerListener implements Player.Listener {
    public final VideoPlayerView view;

    public PlayerListener(VideoPlayerView view) {
        this.view = view;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY) {
            view.resumeOnPrepare = true;
        } else if (playbackState == Player.STATE_IDLE) {
            view.resumeOnPrepare = false;
        }
    }
}
