package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
        ItemsAdapter itemsAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(itemsAdapter, Logger.decode(""));
        Intrinsics.checkNotNullParameter(viewHolder, Logger.decode(""));
        Function1 onItemClick = itemsAdapter.onItemClickListener;
        if (onItemClick != null) {
            onItemClick.invoke(viewHolder.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
