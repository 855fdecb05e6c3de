package unnamed;

import android.view.View;

import com.telravik.toolmodularui.adapter.ModularUiAdapter;
import com.telravik.toolmodularui.bean.ModularInner;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ModularItemClickListener2 implements BaseQuickAdapter.oO0oOOoO {
    public final ModularUiAdapter owner;

    @Override
    public final void o0O0ooO0(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ModularInner) {
            ModularInner inner = (ModularInner) item;
            ItemClickHandler filterClick = owner.clickFilter;
            if (filterClick != null) {
                CommonUtils.steerOld(inner, position, filterClick);
            }
        }
    }

    public ModularItemClickListener2(ModularUiAdapter adapter) {
        this.owner = adapter;
    }
}
