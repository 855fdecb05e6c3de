/*
 * Handles the agreement dialog's agree click. The dialog's listener, when one is set, hears
 * onAgree first; then the dialog is dismissed and the click is handed to the analytics tracker.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.velratix.agreement.dialog.AgreementDialog;

/** The agreement dialog's agree button: tells the dialog's listener and closes the dialog. */
public final class AgreeListener implements View.OnClickListener {
    public final AgreementDialog dialog;

    public AgreeListener(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AgreementDialog.AgreementListener listener = dialog.listener;
        // With no listener set, the click still closes the dialog.
        if (listener != null) {
            listener.onAgree();
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
