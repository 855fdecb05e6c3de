package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zp.z_file.R;
import com.zp.z_file.ui.ZFileVideoPlayActivity;
import com.zp.z_file.ui.ZFileVideoPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayClickListener implements View.OnClickListener {
    public final ZFileVideoPlayActivity activity;
    public final String videoPath;

    @Override
    public final void onClick(View view) {
        ZFileVideoPlayActivity activity = this.activity;
        String videoPath = this.videoPath;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(videoPath, "$videoPath");
        ((ZFileVideoPlayer) activity._$_findCachedViewById(R.id.video_player)).setVideoPath(videoPath);
        ((ZFileVideoPlayer) activity._$_findCachedViewById(R.id.video_player)).play();
        view.setVisibility(8);
        ((ImageView) activity._$_findCachedViewById(R.id.video_img)).setVisibility(8);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public VideoPlayClickListener(ZFileVideoPlayActivity zFileVideoPlayActivity, String str) {
        this.activity = zFileVideoPlayActivity;
        this.videoPath = str;
    }
}
