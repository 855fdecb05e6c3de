package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zp.z_file.R;
import com.zp.z_file.ui.ZFileVideoPlayActivity;
import com.zp.z_file.ui.ZFileVideoPlayer;

public final class VideoPlayClickListener implements View.OnClickListener {
    public final ZFileVideoPlayActivity activity;
    public final String videoPath;

    @Override
    public final void onClick(View view) {
        NullChecks.checkParameterNotNull(activity, "this$0");
        NullChecks.checkParameterNotNull(videoPath, "$videoPath");
        ((ZFileVideoPlayer) activity.OOO000O(R.id.video_player)).setVideoPath(videoPath);
        ((ZFileVideoPlayer) activity.OOO000O(R.id.video_player)).o0O0ooO0();
        view.setVisibility(View.GONE);
        ((ImageView) activity.OOO000O(R.id.video_img)).setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public VideoPlayClickListener(ZFileVideoPlayActivity activity, String videoPath) {
        this.activity = activity;
        this.videoPath = videoPath;
    }
}
