package unnamed;

import com.cyridor.yun.meteor.page.BaseVideoFragment;

/** Hears the ad page's interact widget: a tap on it is a click on the ad, and ends the video with the end card (type 4). */
public class WidgetListener implements CountdownListener {
    public final BaseVideoFragment fragment;

    public WidgetListener(BaseVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int result) {
        if (result == -96) {
            BaseVideoFragment.performClick(fragment, result);
            if (BaseVideoFragment.getVideoFragment(fragment) != null) {
                BaseVideoFragment.getVideoFragment(fragment).stopPlay();
            }
            BaseVideoFragment.triggerEndCard(fragment, 4);
        }
    }
}
