/*
 * Binds each installed app's label into a row from the package manager of the row's context. At
 * every bind the row gets a fresh InstallAppClickListener holding this adapter and the holder. The
 * owner sets listener, which takes a row position.
 */
package com.gmiles.cleaner.module.home.appmanager.adapter;

import android.content.pm.ApplicationInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gmiles.cleaner.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import unnamed.InstallAppClickListener;

/** The installed apps, one row each; a tap on a row tells the listener its position. */
public class InstallAppAdapter extends BaseQuickAdapter<ApplicationInfo, BaseViewHolder> {
    /**
     * Set by the owner; the type takes an Integer position, and its return value is typed as a
     * wildcard.
     */
    public Function1<Integer, ?> listener;

    public InstallAppAdapter(List<ApplicationInfo> apps) {
        super(R.layout.item_install_app, apps);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplicationInfo app) {
        holder.setText(R.id.install_app_name, app.loadLabel(holder.itemView.getContext().getPackageManager()));
        // A new listener is set at each bind, so a recycled row never keeps the listener from the
        // app it showed before.
        holder.itemView.setOnClickListener(new InstallAppClickListener(this, holder));
    }
}
