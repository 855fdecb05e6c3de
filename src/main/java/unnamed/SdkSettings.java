/*
 * Builds a new snapshot on each get(). The Android level is always filled in, while the package
 * name and version are read from the package manager only when a default context exists.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** What an ad request tells of the app and device: package, version and Android level. */
public class SdkSettings {
    public String packageName;
    public String versionName;
    public long versionCode;
    public int sdkInt;

    public static SdkSettings get() {
        SdkSettings settings = new SdkSettings();
        Context context = AppUtils.getDefault();
        settings.sdkInt = Build.VERSION.SDK_INT;
        // Without a default context, packageName and versionName stay null and versionCode stays
        // 0.
        if (context != null) {
            settings.packageName = context.getPackageName();
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(settings.packageName, 0);
                settings.versionName = info.versionName;
                settings.versionCode = info.getLongVersionCode();
            } catch (PackageManager.NameNotFoundException e) {
                Logger.log(e.toString());
            }
        }
        return settings;
    }
}
