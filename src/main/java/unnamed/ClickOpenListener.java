/*
 * Click handler that passes its stored push URL to the notification activity's handlePushClick,
 * then reports the click to the analytics auto-tracking helper.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.noah.pushactivity.NotifyTopPushActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ClickOpenListener implements View.OnClickListener {

    public final NotifyTopPushActivity activity;

    public final String pushUrl;

    public final String title;

    @Override
    public final void onClick(View view) {
        // Fails with a null-pointer error if no activity was supplied, before any URL is handled.
        Intrinsics.checkNotNull(this.activity, Logger.decode(""));
        this.activity.handlePushClick(this.pushUrl);
        // Tracking runs after the click is handled, so it is reached only if handlePushClick
        // returns normally.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (Build.BRAND.equals("acme")) {
            if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public ClickOpenListener(NotifyTopPushActivity activity, String pushUrl, String title) {
        this.activity = activity;
        this.pushUrl = pushUrl;
        this.title = title;
    }
}
