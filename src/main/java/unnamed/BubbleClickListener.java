/*
 * Click handler for a BubbleView. When the bubble has a non-empty jump URL and jumping is enabled,
 * it routes to that URL through ARouter and then records the click for analytics. Otherwise it
 * only records the click.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gmiles.cleaner.module.home.index.view.BubbleView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

public final class BubbleClickListener implements View.OnClickListener {
    public final BubbleView bubble;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = BubbleView.staticFlag;
        Intrinsics.checkNotNullParameter(bubble, "this$0");
        // Both conditions must hold: a null or empty jumpUrl skips navigation even when
        // jumpEnabled is true.
        if (!TextUtils.isEmpty(bubble.jumpUrl) && bubble.jumpEnabled) {
            ARouter.getInstance().build(Uri.parse(bubble.jumpUrl)).navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public BubbleClickListener(BubbleView bubbleView) {
        this.bubble = bubbleView;
    }
}
