package com.gmiles.cleaner.module.home.newfunction.funcion.newjunkclean;

import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gmiles.base.dialog.PaySuccessDialog;
import com.gmiles.cleaner.R;

import java.io.File;

import unnamed.FileUtils;
import unnamed.JunkCleanPayCloseListener;

/**
 * Junk clean: shows the size of the junk in the caches. Opened by the pay page after a paid clean was bought
 * ({@link #EXTRA_PAY_SUCCESS}), it first shows the pay-success dialog and cleans when that dialog closes.
 */
public class NewJunkCleanActivity extends FragmentActivity {
    public static final String EXTRA_PAY_SUCCESS = "pay_success";

    private TextView junkSizeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_junk_clean);
        junkSizeView = findViewById(R.id.junk_size);
        showJunkSize();
        if (getIntent().getBooleanExtra(EXTRA_PAY_SUCCESS, false)) {
            PaySuccessDialog dialog = new PaySuccessDialog(this);
            dialog.setOnCloseListener(new JunkCleanPayCloseListener(this));
            dialog.show();
        }
    }

    /** The paid clean starts once the pay-success dialog is closed. */
    public static void onPayDialogClosed(NewJunkCleanActivity activity) {
        activity.cleanJunk();
    }

    private void cleanJunk() {
        deleteContents(getCacheDir());
        deleteContents(getExternalCacheDir());
        showJunkSize();
    }

    private void showJunkSize() {
        long size = FileUtils.sizeOf(getCacheDir()) + FileUtils.sizeOf(getExternalCacheDir());
        junkSizeView.setText(Formatter.formatFileSize(this, size));
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            FileUtils.deleteFile(file.getPath());
        }
    }
}
