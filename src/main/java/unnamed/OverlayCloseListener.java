/*
 * Marks the countdown overlay dismissed, tells its listener -97, closes the overlay, and records
 * the click for analytics.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** The countdown overlay's close button: its listener hears -97 and the overlay goes. */
public class OverlayCloseListener implements View.OnClickListener {
    public final CountdownOverlay overlay;

    public OverlayCloseListener(CountdownOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onClick(View view) {
        // The flag is set before the listener runs, so the listener already sees the overlay as
        // dismissed.
        overlay.dismissed = true;
        if (overlay.listener != null) {
            overlay.listener.onResult(-97);
        }
        overlay.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
