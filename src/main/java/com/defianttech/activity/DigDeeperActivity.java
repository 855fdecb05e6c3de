/*
 * Shows the photos found by the view model's storage scan in a three-column grid, where each tap
 * flips a photo's selected flag and rebinds its row. The export button starts a new thread running
 * an ExportSelectionRunnable built from this activity. exportSelected copies every path then held
 * in selectedPaths into a folder named after the package under the public pictures directory, then
 * empties the list.
 */
package com.defianttech.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gmiles.cleaner.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import kotlin.jvm.internal.Ref;
import unnamed.ExportSelectionRunnable;
import unnamed.PhotoItem;

/** Photos found by a deeper scan of the storage; the user selects some and exports them to the pictures folder. */
public class DigDeeperActivity extends FragmentActivity {
    /** Paths of the photos collected for the export under way. */
    public final ArrayList<String> selectedPaths = new ArrayList<>();

    private DigDeeperViewModel viewModel;
    private PhotoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dig_deeper);
        viewModel = new ViewModelProvider(this).get(DigDeeperViewModel.class);
        RecyclerView list = findViewById(R.id.dig_deeper_list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PhotoAdapter();
        // The item is changed in place and notifyItemChanged rebinds that row, so convert redraws
        // the check box from the new flag.
        adapter.setOnItemClickListener((a, view, position) -> {
            PhotoItem item = adapter.getItem(position);
            item.isSelected = !item.isSelected;
            adapter.notifyItemChanged(position);
        });
        list.setAdapter(adapter);
        // Each list the view model posts replaces the adapter's whole data set.
        viewModel.photos.observe(this, adapter::setNewData);
        // The observer is attached first, and the view model's scan runs on its own thread and
        // posts its result, so the grid fills in once the scan ends.
        viewModel.load(this);
        findViewById(R.id.dig_deeper_export).setOnClickListener(
                v -> new Thread(new ExportSelectionRunnable(this, new Ref.IntRef())).start());
    }

    public BaseQuickAdapter<PhotoItem, BaseViewHolder> currentAdapter() {
        return adapter;
    }

    public DigDeeperViewModel viewModel() {
        return viewModel;
    }

    /** Copies the collected photos into the pictures folder. */
    public void exportSelected() {
        File exportDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getPackageName());
        // The result of mkdirs is ignored; an existing folder is left as it is.
        exportDir.mkdirs();
        for (String path : selectedPaths) {
            File source = new File(path);
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = new FileOutputStream(new File(exportDir, source.getName()))) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // A failed copy is only logged; the loop goes on with the next path.
                e.printStackTrace();
            }
        }
        // Cleared after the loop, so the next export copies only paths collected after this one.
        selectedPaths.clear();
    }

    static class PhotoAdapter extends BaseQuickAdapter<PhotoItem, BaseViewHolder> {
        PhotoAdapter() {
            super(R.layout.item_dig_deeper_photo);
        }

        @Override
        protected void convert(BaseViewHolder holder, PhotoItem item) {
            // Decodes the whole file at full size on every bind of the row.
            holder.<ImageView>getView(R.id.photo_image).setImageBitmap(BitmapFactory.decodeFile(item.path));
            holder.<CheckBox>getView(R.id.photo_check).setChecked(item.isSelected);
        }
    }
}
