/*
 * Watches one path with FileObserver and passes each event up to a parent watcher's dispatch. It
 * sends the file name and the full path, built from this watcher's path, the separator and the
 * name. With no parent set, events go nowhere.
 */
package unnamed;

import android.os.Build;
import android.os.FileObserver;

import java.io.File;

/**
 * 文件监控器, 收到事件时把事件连同完整路径转发给 {@link #parent}.
 */
public class FileWatcher extends FileObserver {
  public String path;
  public FileWatcher parent;

  public void dispatch(int event, String path, String file) {
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }

  @Override
  public void onEvent(int event, String file) {
    if (parent != null) {
      // Argument order is name first, full path second: path /a and file b give dispatch(event,
      // "b", "/a/b").
      parent.dispatch(event, file, CommonUtils.concat(new StringBuilder().append(this.path), File.separator, file));
    }
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  public FileWatcher() {
    super("");
  }

  /**
   * Only this constructor records the path used to build full paths for the parent.
   */
  public FileWatcher(String path) {
    super(path);
    this.path = path;
  }
}
