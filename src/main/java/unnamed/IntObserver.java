package unnamed;

import androidx.lifecycle.Observer;

/** When the app goes to the back (0 on the bus), syncs the event log. */
public final class IntObserver implements Observer<Integer> {
    public static final IntObserver instance = new IntObserver();

    @Override
    public void onChanged(Integer state) {
        if (state != null && state == 0) {
            ThreadUtil.execute(new AsyncRunner());
        }
    }
}
