/*
 * Wraps SyncManager.sync() as a Runnable, so it can be handed to an executor or thread.
 */
package unnamed;

public final class AsyncRunner implements Runnable{

	@Override
	public void run() {
		SyncManager.sync();
	}

}
