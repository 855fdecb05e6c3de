/*
 * Walks the external storage on the main thread during onCreate and lists every file whose type,
 * guessed from its name, starts with the intent's mime type. A long press goes to a
 * MimeTypeLongClickListener built from this activity, and enterSelectMode turns on the adapter's
 * select mode. In select mode, a tap toggles the check box of the tapped row's view.
 */
package com.noah.filemanager.activity;

import android.os.Bundle;
import android.os.Environment;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gmiles.cleaner.R;
import com.noah.filemanager.adapter.ItemsAdapter;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import unnamed.MimeTypeLongClickListener;

/**
 * The storage's files of one mime type (the intent's, e.g. "image/"); a long press enters select mode, where a tap
 * ticks a row.
 */
public class MimeTypesActivity extends FragmentActivity {
    public static final String EXTRA_MIME_TYPE = "mime_type";
    public static final Companion Companion = new Companion();

    private ItemsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mime_types);
        List<File> files = new ArrayList<>();
        // The mime type extra is used as a prefix: "image/" matches a.jpg, whose type is
        // image/jpeg, but not b.mp4.
        findFiles(Environment.getExternalStorageDirectory(), getIntent().getStringExtra(EXTRA_MIME_TYPE), files);
        adapter = new ItemsAdapter(files);
        adapter.setOnItemLongClickListener(new MimeTypeLongClickListener(this));
        RecyclerView list = findViewById(R.id.mime_types_list);
        // In select mode a tap ticks or unticks the row
        adapter.onItemClickListener = position -> {
            if (adapter.isSelectMode()) {
                // The tick lives only in the row's CheckBox view; ItemsAdapter.convert never sets
                // it, so it is not stored with the file.
                CheckBox check = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.file_check);
                check.toggle();
            }
            // The listener is a Function1, so it must return a value; null stands for no result.
            return null;
        };
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    private static void findFiles(File dir, String mimeType, List<File> found) {
        File[] files = dir.listFiles();
        // listFiles gives null for an unreadable directory, and that branch is then skipped.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                findFiles(file, mimeType, found);
            } else {
                // The type is guessed from the file name alone; a name with no known extension
                // gives null and is left out.
                String type = URLConnection.guessContentTypeFromName(file.getName());
                if (type != null && type.startsWith(mimeType)) {
                    found.add(file);
                }
            }
        }
    }

    public ItemsAdapter getAdapter() {
        return adapter;
    }

    /**
     * setSelectMode rebinds every row, so all check boxes show at once.
     */
    public void enterSelectMode() {
        adapter.setSelectMode(true);
    }

    public static final class Companion {
        private Companion() {}
    }
}
