package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down on the main thread: {@link #onTick} with the time left at the start and every interval,
 * then {@link #onFinish} with 0; cancelling finishes it early with the time that was left.
 */
public abstract class TickTimer {
    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private long endTime;
    private boolean running;

    public TickTimer(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    public abstract void onTick(long remaining);

    public abstract void onFinish(long remaining);

    public void start() {
        handler.removeCallbacks(tick);
        endTime = SystemClock.uptimeMillis() + millisInFuture;
        running = true;
        tick();
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        if (running) {
            running = false;
            onFinish(Math.max(0L, endTime - SystemClock.uptimeMillis()));
        }
    }

    private void tick() {
        long remaining = endTime - SystemClock.uptimeMillis();
        if (remaining <= 0) {
            running = false;
            onFinish(0L);
            return;
        }
        onTick(remaining);
        handler.postDelayed(tick, Math.min(interval, remaining));
    }
}
