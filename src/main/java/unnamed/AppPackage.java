package unnamed;

import android.content.pm.PackageInfo;

/** A running process of an installed package, with the memory it takes. */
public class AppPackage {
    public final String packageName;
    public final PackageInfo packageInfo;
    public final boolean systemApp;
    private final long memorySize;

    public AppPackage(String packageName, PackageInfo packageInfo, boolean systemApp, long memorySize) {
        this.packageName = packageName;
        this.packageInfo = packageInfo;
        this.systemApp = systemApp;
        this.memorySize = memorySize;
    }

    public long getMemorySize() {
        return memorySize;
    }
}
