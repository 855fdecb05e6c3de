/*
 * Shows the storage permission layout and passes a tap on its cancel or confirm button to the
 * listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.gmiles.cleaner.R;

/** Explains why storage permission is needed before it is asked for: confirm asks, cancel does not. */
public class StoragePermissionDialog extends Dialog {
    public Listener listener;

    public StoragePermissionDialog(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_storage_permission);
        // Back and outside taps can't dismiss it, so the user has to choose one of the buttons.
        setCancelable(false);
        // The listener field is read at tap time, so setting it after the dialog is shown still
        // works; neither button dismisses the dialog, and with no listener a tap does nothing.
        findViewById(R.id.storage_permission_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        findViewById(R.id.storage_permission_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    public interface Listener {
        void onCancel();

        void onConfirm();
    }
}
