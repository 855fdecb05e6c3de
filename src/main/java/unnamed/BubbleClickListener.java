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
        BubbleView bubbleView = this.bubble;
        int i = BubbleView.staticFlag;
        Intrinsics.checkNotNullParameter(bubbleView, "this$0");
        if (!TextUtils.isEmpty(bubbleView.jumpUrl) && bubbleView.jumpEnabled) {
            ARouter.getInstance().build(Uri.parse(bubbleView.jumpUrl)).navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public BubbleClickListener(BubbleView bubbleView) {
        this.bubble = bubbleView;
    }
}
