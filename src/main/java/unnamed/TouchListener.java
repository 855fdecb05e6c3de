package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyridor.yun.meteor.page.VideoPlayerView;

/** Touches on the player view: the view takes them (a tap is its own click), so nothing under it does. */
public class TouchListener implements View.OnTouchListener {
    public final VideoPlayerView view;

    public TouchListener(VideoPlayerView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            v.performClick();
        }
        return true;
    }
}
