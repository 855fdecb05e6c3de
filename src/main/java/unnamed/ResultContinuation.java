package unnamed;

/** Turns a task's result into the next task. */
public interface ResultContinuation {
    PendingTask then(Object result) throws Exception;
}
