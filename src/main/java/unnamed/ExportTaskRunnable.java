package unnamed;

import com.defianttech.activity.DigDeeperActivity;

import kotlin.jvm.internal.Ref;

/** On the main thread: exports the photos whose paths were collected (count of them in {@code count}). */
public final class ExportTaskRunnable implements Runnable {
    public final Ref.IntRef count;
    public final DigDeeperActivity activity;

    public ExportTaskRunnable(Ref.IntRef count, DigDeeperActivity activity) {
        this.count = count;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (count.element > 0) {
            activity.exportSelected();
        }
    }
}
