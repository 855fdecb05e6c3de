/*
 * Handles long presses on the MIME types list. The first long press switches the activity into
 * select mode and consumes the event.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noah.filemanager.activity.MimeTypesActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MimeTypeLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

    public final MimeTypesActivity activity;

    public MimeTypeLongClickListener(MimeTypesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(activity, Logger.decode(""));
        // The adapter's select-mode flag decides the branch, so a long press made while selecting
        // is not handled here.
        if (!activity.getAdapter().isSelectMode()) {
            activity.enterSelectMode();
            for (int i1 = 0; i1 < 10; i1++) {}
            // Returning true consumes the press. When select mode is already on, the method
            // returns false and leaves the event unconsumed.
            return true;
        }
        for (int i2 = 0; i2 < 10; i2++) {}
        return false;
    }
}
