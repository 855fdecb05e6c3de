/*
 * Passes a child-view click in a modular list's adapter on to that adapter's open-click handler,
 * with the item and its position. Clicks on items that are not ModularInner, and clicks while no
 * handler is set, are ignored.
 */
package unnamed;

import android.view.View;

import com.telravik.toolmodularui.adapter.ModularUiAdapter;
import com.telravik.toolmodularui.bean.ModularInner;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ModularItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ModularUiAdapter owner;

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ModularInner) {
            ModularInner inner = (ModularInner) item;
            // The handler is read at each click, so one set on the adapter after this listener was
            // made still gets the clicks.
            ItemClickHandler listener = owner.onOpenClick;
            if (listener != null) {
                CommonUtils.dispatchItemClick(inner, position, listener);
            }
        }
    }

    public ModularItemChildClickListener(ModularUiAdapter adapter) {
        this.owner = adapter;
    }
}
