/*
 * Runnable that opens the scanner's camera screen through ARouter with scanType set to "text". A
 * single shared instance is created in the static initializer, so callers can post it without
 * allocating a new one.
 */
package unnamed;

import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gmiles.cleaner.home.HomeActivity;

public final class OpenScanCameraTask implements Runnable {
    public static final OpenScanCameraTask instance;

    @Override
    public final void run() {
        final int pageState = HomeActivity.pageState;
        ARouter.getInstance().build("/scanner/ScanCameraActivity").withString("scanType", "text").navigation();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    static {
        instance = new OpenScanCameraTask();
    }
}
