/*
 * Holds a one-shot outcome (a result, an exception or cancellation) and runs listeners once it is
 * set. All three setters go through complete, which records the outcome under the lock, takes the
 * queued callbacks and runs them after leaving the lock. whenComplete either queues a callback
 * while the task is open or hands it to its executor at once. Each add method wraps its listener
 * in a check, so only the matching outcome calls it. getResult throws until the task is complete.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/** A task that ends once: with a result, an exception or canceled; listeners run when it ends. */
public final class PendingTask {
    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    /** The result; throws {@link RuntimeExecutionException} if the task failed, {@link CancellationException} if canceled. */
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    public void setResult(Object result) {
        complete(result, null, false);
    }

    public void setException(Exception exception) {
        complete(null, exception, false);
    }

    public void setCanceled() {
        complete(null, null, true);
    }

    public PendingTask addSuccessListener(Executor executor, OnSuccessListener<Object> listener) {
        return whenComplete(executor, () -> {
            // A task counts as successful when it is neither canceled nor failed, so a null result
            // still reaches the success listener.
            if (!canceled && exception == null) {
                listener.onSuccess(result);
            }
        });
    }

    public PendingTask addFailureListener(Executor executor, OnFailureListener listener) {
        return whenComplete(executor, () -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    public PendingTask addCanceledListener(Executor executor, OnCanceledListener listener) {
        return whenComplete(executor, () -> {
            if (canceled) {
                listener.onCanceled();
            }
        });
    }

    private PendingTask whenComplete(Executor executor, Runnable callback) {
        synchronized (lock) {
            if (!complete) {
                // The queued runnable keeps the listener's own executor, so complete dispatches
                // each callback to the executor it was registered with.
                waiting.add(() -> executor.execute(callback));
                return this;
            }
        }
        // The task is already complete, so the callback is handed to the executor right away,
        // outside the lock.
        executor.execute(callback);
        return this;
    }

    private void complete(Object result, Exception exception, boolean canceled) {
        List<Runnable> callbacks;
        synchronized (lock) {
            // A second outcome is refused; for example, setResult followed by setCanceled throws,
            // and the listeners are not run again.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            // The callbacks are copied and the queue is cleared under the lock, then run after it
            // is released, so listener code never runs while the lock is held.
            callbacks = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }
}
