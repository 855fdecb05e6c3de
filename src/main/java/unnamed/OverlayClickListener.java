package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** A tap on the countdown overlay: its listener hears -96 and the overlay goes. */
public class OverlayClickListener implements View.OnClickListener {
    public final CountdownOverlay overlay;

    public OverlayClickListener(CountdownOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onClick(View view) {
        overlay.dismissed = true;
        if (overlay.listener != null) {
            overlay.listener.onResult(-96);
        }
        overlay.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
