/*
 * Creates threads in the thread group of whichever thread constructed the factory, naming each
 * from a prefix built on "FileDownloader-" and the given name plus a counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class FileDownloaderThreadFactory
  implements ThreadFactory
{
  static
  {
    new AtomicInteger(1);
  }

  public final AtomicInteger threadNumber = new AtomicInteger(1);
  /**
   * Captured once at construction, so new threads join this group rather than the group of the
   * thread calling newThread.
   */
  public final ThreadGroup group = Thread.currentThread().getThreadGroup();

  public final String namePrefix;

  public FileDownloaderThreadFactory(String name)
  {
    int settingsLevel = DownloaderSettings.level;
    this.namePrefix = ConcatHelper.concat("FileDownloader-", name);
  }

  @Override
  public Thread newThread(Runnable runnable) {
    StringBuilder builder = new StringBuilder().append(this.namePrefix);
    Thread thread = new Thread(this.group, runnable, ConcatHelper.appendCounter(this.threadNumber, builder), 0L);

    // A new thread inherits daemon status and priority from its creator, so both are reset to make
    // every thread non-daemon at normal priority.
    if (thread.isDaemon()) {
      thread.setDaemon(false);
    }
    if (thread.getPriority() != Thread.NORM_PRIORITY) {
      thread.setPriority(Thread.NORM_PRIORITY);
    }
    return thread;
  }
}
