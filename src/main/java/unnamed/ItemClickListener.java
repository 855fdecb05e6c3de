/*
 * Handles clicks on an item view of an ItemsAdapter. It forwards the holder's adapter position to
 * the adapter's optional item-click callback, then reports the click to the auto-track helper.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.noah.filemanager.adapter.ItemsAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemsAdapter adapter;
    public final BaseViewHolder holder;

    public ItemClickListener(ItemsAdapter itemsAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = itemsAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, Logger.decode(""));
        Intrinsics.checkNotNullParameter(holder, Logger.decode(""));
        Function1 listener = adapter.onItemClickListener;
        if (listener != null) {
            // The position is read at click time, so it reflects the holder's current binding.
            listener.invoke(holder.getAdapterPosition());
        }
        // Tracking runs whether or not a callback is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
