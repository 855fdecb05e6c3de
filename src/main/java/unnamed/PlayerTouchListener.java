package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyridor.yun.meteor.page.VideoFragment;

/** Touches on the ad page's video: the video takes them (a tap is its own click), so nothing under it does. */
public class PlayerTouchListener implements View.OnTouchListener {
    public final VideoFragment fragment;

    public PlayerTouchListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
        }
        return true;
    }
}
