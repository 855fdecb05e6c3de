/*
 * Mirrors how a Play services task ends onto resultTask: one object serves as the success, failure
 * and cancel listener, and each callback passes its outcome straight through.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/** Ends {@link #resultTask} the way the task made by {@link #continuation} ends. */
public final class SuccessTaskCompletion implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final ResultContinuation continuation;
    public final PendingTask resultTask;

    public SuccessTaskCompletion(ResultContinuation continuation, PendingTask resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is handed on as received, null included.
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        // The same exception object is passed on.
        resultTask.setException(e);
    }

    @Override
    public void onCanceled() {
        resultTask.setCanceled();
    }
}
