/*
 * Runs a success continuation for a Play services task. It applies the continuation to the pending
 * task's result, then forwards the returned task's outcome to the completer through listeners on
 * TaskExecution.EXECUTOR. Failures of either step settle resultTask directly.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class TaskRunnable implements Runnable {
    public final SuccessTaskCompletion completer;
    public final PendingTask pending;

    public TaskRunnable(SuccessTaskCompletion completer, PendingTask pending) {
        this.completer = completer;
        this.pending = pending;
    }

    @Override
    public void run() {
        PendingTask next;
        try {
            // getResult throws RuntimeExecutionException when the pending task failed; then must
            // not return null, because next is used outside the try.
            next = this.completer.continuation.then(this.pending.getResult());
        } catch (RuntimeExecutionException e) {
            // The wrapper is unwrapped so resultTask fails with the original exception; a cause
            // that is not an Exception keeps the wrapper.
            if (e.getCause() instanceof Exception) {
                this.completer.resultTask.setException((Exception) e.getCause());
            } else {
                this.completer.resultTask.setException(e);
            }
            return;
        } catch (CancellationException e) {
            this.completer.resultTask.setCanceled();
            return;
        } catch (Exception e) {
            this.completer.resultTask.setException(e);
            return;
        }
        Executor executor = TaskExecution.EXECUTOR;
        // The completer is registered for all three outcomes, so whichever one next reaches is
        // forwarded.
        next.addSuccessListener(executor, this.completer);
        next.addFailureListener(executor, this.completer);
        next.addCanceledListener(executor, this.completer);
    }
}
