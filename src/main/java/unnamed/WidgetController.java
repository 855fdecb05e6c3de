package unnamed;

import android.widget.FrameLayout;

/**
 * Runs the ad's interact widget (a countdown overlay) over the video: held while the page is still
 * opening, then shown after the widget's delay; keeps how it ended as its state.
 */
public class WidgetController implements CountdownListener {
    public static final int STATE_WAITING = 0;
    public static final int STATE_SHOWN = 1;
    public static final int STATE_CLICKED = 2;
    public static final int STATE_CLOSED = 3;
    public static final int STATE_ENDED = 4;

    public final FrameLayout container;
    public final CountdownOverlay overlay;
    public final CountdownListener listener;
    private int result;
    private boolean scheduled;
    private boolean paused;

    public WidgetController(FrameLayout container, AdInfo info, CountdownListener listener) {
        this.container = container;
        this.listener = listener;
        this.overlay = new CountdownOverlay(info.getWidget().getDelay(), info.getWidget().getDuration(), this);
    }

    /** While the page animates (its video has not started) the widget waits; after, its delay runs. */
    public void setAnimating(boolean animating) {
        if (!animating && !scheduled) {
            scheduled = true;
            overlay.attach(container);
            if (paused) {
                overlay.pause();
            }
        }
    }

    public void pause() {
        paused = true;
        overlay.pause();
    }

    /** Marks the page shown again; with {@code play}, the widget's timing goes on. */
    public void resume(boolean play) {
        paused = false;
        if (play) {
            overlay.resume();
        }
    }

    /** Takes the widget away for good. */
    public void stop() {
        scheduled = true;
        overlay.dismiss();
    }

    public int getState() {
        if (result != 0) {
            return result == -96 ? STATE_CLICKED : result == -97 ? STATE_CLOSED : STATE_ENDED;
        }
        return overlay.isShowing() ? STATE_SHOWN : STATE_WAITING;
    }

    @Override
    public void onResult(int result) {
        this.result = result;
        listener.onResult(result);
    }
}
