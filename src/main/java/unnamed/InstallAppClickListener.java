/*
 * Click handler for one row of the installed-app adapter. It passes the row's current adapter
 * position to the adapter's optional listener callback, then reports the click to the analytics
 * auto-track helper.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.gmiles.cleaner.module.home.appmanager.adapter.InstallAppAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InstallAppClickListener implements View.OnClickListener {

    public final InstallAppAdapter adapter;

    public final BaseViewHolder holder;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        Function1 listener = this.adapter.listener;
        if (listener != null) {
            // The position is read at click time, so it reflects moves since binding; it can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            listener.invoke(holder.getAdapterPosition());
        }
        // Tracking runs whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public InstallAppClickListener(InstallAppAdapter installAppAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = installAppAdapter;
        this.holder = baseViewHolder;
    }
}
