package unnamed;

/** The first sync of the event log, soon after the start. */
public final class FastSyncTask implements Runnable {
    public static final FastSyncTask task = new FastSyncTask();

    @Override
    public void run() {
        SyncManager.sync();
    }
}
