package com.telravik.toolmodularui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gmiles.cleaner.R;
import com.telravik.toolmodularui.bean.ModularInner;

import java.util.List;

import kotlin.jvm.functions.Function1;
import unnamed.ItemClickHandler;
import unnamed.ModularItemClickListener;
import unnamed.ModularItemChildClickListener;

/**
 * A modular list: tool entries ({@link ModularInner}) between section titles. A tap on a tool's row reports it
 * through {@link #onItemClick}; a tap on its open button through {@link #onOpenClick}.
 */
public class ModularUiAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public Function1<ModularInner, ?> onItemClick;
    public ItemClickHandler onOpenClick;

    public ModularUiAdapter(List<Object> items) {
        super(R.layout.item_modular, items);
        setOnItemClickListener(new ModularItemClickListener(this));
        setOnItemChildClickListener(new ModularItemChildClickListener(this));
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        holder.setText(R.id.modular_title, item instanceof ModularInner ? ((ModularInner) item).title : String.valueOf(item));
        holder.addOnClickListener(R.id.modular_open);
    }
}
