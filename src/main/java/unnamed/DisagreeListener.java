/*
 * Closes the dialog first, so the listener's onDisagree runs with the dialog already dismissed,
 * then reports the click to the analytics helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.velratix.agreement.dialog.AgreementDialog;

/** The agreement dialog's disagree button: closes the dialog and tells the dialog's listener. */
public final class DisagreeListener implements View.OnClickListener {
    public final AgreementDialog dialog;

    public DisagreeListener(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.dismiss();
        AgreementDialog.AgreementListener listener = dialog.listener;
        // With no listener set, the dialog still closes.
        if (listener != null) {
            listener.onDisagree();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
