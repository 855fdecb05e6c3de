/*
 * Binds each file's name into a row, and shows the row's check box only in select mode. At every
 * bind the row gets a fresh ItemClickListener holding this adapter and the holder.
 * onItemClickListener, set by the owner, takes a row position.
 */
package com.noah.filemanager.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gmiles.cleaner.R;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;
import unnamed.ItemClickListener;

/** Files, one row each, with check boxes in select mode; a tap on a row tells the listener its position. */
public class ItemsAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    public Function1<Integer, ?> onItemClickListener;
    private boolean selectMode;

    public ItemsAdapter(List<File> files) {
        super(R.layout.item_file, files);
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Every row must be rebound when the mode changes, since convert is what shows or hides each
     * check box.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, File file) {
        holder.setText(R.id.file_name, file.getName());
        // GONE, not INVISIBLE, so the name takes the check box's space outside select mode.
        holder.getView(R.id.file_check).setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // A new listener is set at each bind, so a recycled row never keeps the listener from the
        // file it showed before.
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
    }
}
