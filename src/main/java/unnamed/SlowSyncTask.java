package unnamed;

/** The later sync of the event log, a minute after the start. */
public final class SlowSyncTask implements Runnable {
    public static final SlowSyncTask task = new SlowSyncTask();

    @Override
    public void run() {
        SyncManager.sync();
    }
}
