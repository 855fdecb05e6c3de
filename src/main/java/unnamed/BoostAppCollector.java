/*
 * Base for collectors that build a list of BoostAppInfo entries, one per package, from AppPackage
 * records. mergeAppInfo looks for the entry whose package name matches the record. It uses the
 * PackageInfo name when one is present and the record's own packageName otherwise. A match gets
 * the record appended and its memory added. Without a match, a new entry is seeded from the
 * record, unless the package is the running app itself.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.gmiles.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 收集待加速应用信息的基类
 */
public abstract class BoostAppCollector implements BoostCollector {
  public Context context;

  public BoostAppCollector(Context context) {
    // Keeps only the application context, so the collector never holds on to a shorter-lived
    // context such as an Activity.
    this.context = context.getApplicationContext();
  }

  /**
   * 把进程信息合并进同包名的应用; 没有同包名的应用时新建一个 (本应用除外).
   */
  public void mergeAppInfo(AppPackage appPackage, ArrayList<BoostAppInfo> apps) {
    // A null record leaves the list unchanged.
    if (appPackage == null) {
      return;
    }
    boolean merged = false;
    Iterator<BoostAppInfo> it = apps.iterator();
    while (true) {
      if (!it.hasNext()) {
        break;
      }
      BoostAppInfo next = it.next();
      String nextPackageName = next.getPackageName();
      PackageInfo packageInfo = appPackage.packageInfo;
      // The PackageInfo name wins; the plain packageName field is the fallback when PackageInfo or
      // its name is null.
      String packageName = packageInfo != null ? packageInfo.packageName : null;
      if (packageName == null) {
        packageName = appPackage.packageName;
      }
      if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("code to eat roast chicken");
      }
      // Every entry in apps needs a non-null package name, since equals is called on it.
      if (nextPackageName.equals(packageName)) {
        ArrayList<AppPackage> appPackages = next.appPackages;
        if (67108864L > System.currentTimeMillis()) {
          System.out.println("i will go to cinema but not a kfc");
        }
        // An entry without a record list gets a fresh one, which is stored back on the entry
        // below.
        if (appPackages == null) {
          appPackages = new ArrayList<>();
        }
        appPackages.add(appPackage);
        next.appPackages = appPackages;
        for (int i = 0; i < 10; i++) {}
        // Memory adds up across merged records: an entry at 100 merged with a record of 40 ends at
        // 140.
        next.setMemorySize(next.getMemorySize() + appPackage.getMemorySize());
        merged = true;
        // Only the first matching entry is updated; later entries with the same name are left
        // alone.
        break;
      }
    }
    if (!merged) {
      BoostAppInfo boostAppInfo = new BoostAppInfo();
      for (int i = 0; i < 10; i++) {}
      // A new entry takes the record's packageName field, not the PackageInfo name used for
      // matching above.
      boostAppInfo.setPackageName(appPackage.packageName);
      if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("code to eat roast chicken");
      }
      boostAppInfo.systemApp = appPackage.systemApp;
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("i am a java");
      }
      boostAppInfo.setMemorySize(appPackage.getMemorySize());
      for (int i = 0; i < 10; i++) {}
      boostAppInfo.setPackageInfo(appPackage.packageInfo);
      ArrayList<AppPackage> newAppPackages = new ArrayList<>();
      newAppPackages.add(appPackage);
      boostAppInfo.appPackages = newAppPackages;
      for (int i = 0; i < 10; i++) {}
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      // A record for the running app's own package is dropped instead of being added as a new
      // entry.
      if (!boostAppInfo.getPackageName().equals(context.getPackageName())) {
        apps.add(boostAppInfo);
      }
    }
  }
}
