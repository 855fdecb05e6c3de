package unnamed;

import com.telravik.toolmodularui.bean.ModularInner;

/** Told which tool item of a modular list was opened, and at which position. */
public interface ItemClickHandler {
    void onItemClick(ModularInner item, int position);
}
