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
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MimeTypesActivity mimeTypesActivity = this.activity;
        MimeTypesActivity.Companion companion = MimeTypesActivity.Companion;
        Intrinsics.checkNotNullParameter(mimeTypesActivity, Logger.decode(""));
        if (!mimeTypesActivity.getAdapter().isSelectMode()) {
            mimeTypesActivity.enterSelectMode();
            for (int i1 = 0; i1 < 10; i1++) {}
            return true;
        }
        for (int i2 = 0; i2 < 10; i2++) {}
        return false;
    }
}
