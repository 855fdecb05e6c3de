package unnamed;

import java.util.concurrent.Executor;

/** Executors of the task code. */
public final class TaskExecution {
    /** Runs each command at once on the calling thread. */
    public static final Executor EXECUTOR = Runnable::run;

    private TaskExecution() {}
}
