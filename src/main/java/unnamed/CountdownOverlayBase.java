package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

/**
 * An overlay over the ad video: shown in its container {@code delayMillis} after {@link #attach}, for
 * {@code durationMillis}, then dismissed. Pausing holds the step that is due.
 */
public abstract class CountdownOverlayBase {
    public final long delayMillis;
    public final long durationMillis;
    public final CountdownListener listener;
    public FrameLayout container;
    public View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable showStep = this::show;
    private final Runnable dismissStep = this::dismiss;
    private Runnable dueStep;
    private long dueAt;
    private long heldFor = -1L;

    public CountdownOverlayBase(long delayMillis, long durationMillis, CountdownListener listener) {
        this.delayMillis = delayMillis;
        this.durationMillis = durationMillis;
        this.listener = listener;
    }

    public abstract View createView(Context context);

    public abstract FrameLayout.LayoutParams getLayoutParams();

    /** Starts the overlay's own work once it shows. */
    public abstract void start();

    /** Stops the overlay's own work once it goes. */
    public abstract void release();

    public void attach(FrameLayout container) {
        this.container = container;
        schedule(showStep, delayMillis);
    }

    public boolean isShowing() {
        return view != null;
    }

    public void pause() {
        if (dueStep != null && heldFor < 0) {
            heldFor = Math.max(0L, dueAt - SystemClock.uptimeMillis());
            handler.removeCallbacks(dueStep);
        }
    }

    public void resume() {
        if (dueStep != null && heldFor >= 0) {
            long delay = heldFor;
            heldFor = -1L;
            schedule(dueStep, delay);
        }
    }

    /** Takes the overlay away (if shown) and releases it; nothing more is due. */
    public void dismiss() {
        handler.removeCallbacks(showStep);
        handler.removeCallbacks(dismissStep);
        dueStep = null;
        if (view != null) {
            container.removeView(view);
            view = null;
            release();
        }
    }

    private void show() {
        view = createView(container.getContext());
        container.addView(view, getLayoutParams());
        start();
        schedule(dismissStep, durationMillis);
    }

    private void schedule(Runnable step, long delay) {
        dueStep = step;
        dueAt = SystemClock.uptimeMillis() + delay;
        handler.postDelayed(step, delay);
    }
}
