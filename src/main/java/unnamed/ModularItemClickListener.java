/*
 * Bridges item clicks from a BaseQuickAdapter list to a ModularUiAdapter. It looks up the item at
 * the clicked position and passes the item, the position and the adapter's onItemClick callback to
 * ReportBuilder.trackItemClick.
 */
package unnamed;

import android.view.View;

import com.telravik.toolmodularui.adapter.ModularUiAdapter;
import com.telravik.toolmodularui.bean.ModularInner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModularItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ModularUiAdapter adapter;

    public ModularItemClickListener(ModularUiAdapter modularUiAdapter) {
        this.adapter = modularUiAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Function1 onItemClick;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Object item = baseQuickAdapter.getItem(position);
        // Items of any other type, or a null callback, make the click do nothing.
        if (item instanceof ModularInner && (onItemClick = adapter.onItemClick) != null) {
            ModularInner modularInner = (ModularInner) item;
            ReportBuilder.trackItemClick(modularInner, position, onItemClick);
        }
    }
}
