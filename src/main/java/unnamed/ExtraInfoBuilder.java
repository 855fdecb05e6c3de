/*
 * Collects an ad page's playback and click figures in fields, some public and some set through
 * setters. build copies all eight of them into a fresh Bundle under fixed keys.
 */
package unnamed;

import android.os.Bundle;

/** Builds the extra info of an ad page's event or click: stalls, how the video ended, the click and the widget. */
public class ExtraInfoBuilder {
    public long stuckDuration;
    public int stuckCount;
    public int widgetState;
    private int finishType;
    private int clickId;
    private long videoDuration;
    private long playPosition;
    private int interactType;

    public void setFinishType(int finishType) {
        this.finishType = finishType;
    }

    public void setClickId(int clickId) {
        this.clickId = clickId;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setPlayPosition(long playPosition) {
        this.playPosition = playPosition;
    }

    public void setInteractType(int interactType) {
        this.interactType = interactType;
    }

    /**
     * Every key is always written, so a value never set goes out as 0. Each call makes a new
     * Bundle, so later changes to the builder don't reach one already built.
     */
    public Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putLong("stuck_duration", stuckDuration);
        bundle.putInt("stuck_count", stuckCount);
        bundle.putInt("widget_state", widgetState);
        bundle.putInt("finish_type", finishType);
        bundle.putInt("click_id", clickId);
        bundle.putLong("video_duration", videoDuration);
        bundle.putLong("play_position", playPosition);
        bundle.putInt("interact_type", interactType);
        return bundle;
    }
}
