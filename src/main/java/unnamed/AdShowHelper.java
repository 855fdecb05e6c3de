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

  public static void attachNextLoader(AdLoader thisAdLoader, AdLoader optionSwitcher, AdLoader switcherOfSwitcher) {
    Logger.log("");
    // the second alternative, when given, takes the place of the first
    AdLoader switchGetter = optionSwitcher;
    if (switcherOfSwitcher != null) {
      switchGetter = switcherOfSwitcher;
    }
    if (thisAdLoader.isReady())
    {
      thisAdLoader.setNextLoader(switchGetter);
      Logger.log("");
      thisAdLoader.getSource().getSourceType();
      Logger.log("");
      Logger.log("");
      Logger.log("");
    }
    else
    {
      Logger.log("");
      thisAdLoader.getSource().getSourceType();
      Logger.log("");
      Logger.log("");
      Logger.log("");
    }
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }
}
