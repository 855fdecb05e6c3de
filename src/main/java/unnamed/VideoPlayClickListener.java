/*
 * Handles a click that starts video playback in the activity. It gives the player view the
 * captured path, starts playing, hides both the clicked view and the preview image, and then
 * reports the click to the Sensors analytics helper.
 */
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
        // These Kotlin checks throw if either captured field is null, before any view changes.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(videoPath, "$videoPath");
        ((ZFileVideoPlayer) activity._$_findCachedViewById(R.id.video_player)).setVideoPath(videoPath);
        ((ZFileVideoPlayer) activity._$_findCachedViewById(R.id.video_player)).play();
        // Both the clicked view and the preview image are hidden so that only the playing video
        // stays visible.
        view.setVisibility(View.GONE);
        ((ImageView) activity._$_findCachedViewById(R.id.video_img)).setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public VideoPlayClickListener(ZFileVideoPlayActivity activity, String videoPath) {
        this.activity = activity;
        this.videoPath = videoPath;
    }
}
