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
  public final ThreadGroup group = Thread.currentThread().getThreadGroup();

  public final String namePrefix;

  public FileDownloaderThreadFactory(String name)
  {
    int settingsLevel = DownloaderSettings.level;
    this.namePrefix = ConcatHelper.concat("FileDownloader-", name);
  }

  @Override
  public Thread newThread(Runnable r) {
    StringBuilder builder = new StringBuilder().append(this.namePrefix);
    Thread t = new Thread(this.group, r, ConcatHelper.appendCounter(this.threadNumber, builder), 0L);

    if (t.isDaemon()) {
      t.setDaemon(false);
    }
    if (t.getPriority() != 5) {
      t.setPriority(5);
    }
    return t;
  }
}
