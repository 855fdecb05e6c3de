/*
 * Chains one ad loader to a follow-on loader, but only when the first loader reports itself ready;
 * in both branches the loader's source type is read and logged.
 */
package unnamed;

import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdShowHelper
{
  public static final String placeholderText = Logger.log("");

  static
  {
    Logger.log("");
  }

  public static void attachNextLoader(AdLoader loader, AdLoader next, AdLoader replacement) {
    Logger.log("");
    // the replacement, when given, takes the place of the next loader
    AdLoader nextLoader = next;
    if (replacement != null) {
      nextLoader = replacement;
    }
    // A loader that is not ready keeps whatever next loader it already had, so nextLoader goes
    // unused in that branch.
    if (loader.isReady())
    {
      loader.setNextLoader(nextLoader);
      Logger.log("");
      loader.getSource().getSourceType();
      Logger.log("");
      Logger.log("");
      Logger.log("");
    }
    else
    {
      Logger.log("");
      loader.getSource().getSourceType();
      Logger.log("");
      Logger.log("");
      Logger.log("");
    }
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }
}
