package unnamed;

import com.cyridor.yun.meteor.page.VideoFragment;
import com.google.android.exoplayer2.Player;

/** Hears the ad page's player: the first time it plays, the page's video has started. */
public class PlayerEventListener implements Player.Listener {
    public final VideoFragment fragment;

    public PlayerEventListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying && !VideoFragment.isStarted(fragment)) {
            fragment.started = true;
            VideoFragment.Listener listener = VideoFragment.getListener(fragment);
            if (listener != null) {
                listener.onPlayStarted();
            }
        }
    }
}
