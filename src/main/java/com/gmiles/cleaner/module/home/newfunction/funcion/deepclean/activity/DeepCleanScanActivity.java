/*
 * Animates the progress bar toward 90 over three seconds while a worker thread measures the size
 * of external storage. The result is posted back to the main thread. There the running animation
 * is stopped and a new one runs from the current progress to 100 in half a second. Each animation
 * carries a DeepCleanAnimationListener built from this activity, and isProgressFinished tells
 * which stage is running. showScanResult hides the bar and shows the formatted size.
 */
package com.gmiles.cleaner.module.home.newfunction.funcion.deepclean.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gmiles.cleaner.R;

import unnamed.DeepCleanAnimationListener;
import unnamed.FileUtils;

/**
 * Deep clean scan: the progress bar runs while the storage is measured; once the scan is done the progress
 * runs to its end, and then the result shows.
 */
public class DeepCleanScanActivity extends FragmentActivity {
    /** Whether the scan is done, so that the progress animation now runs to 100. */
    public boolean isProgressFinished;

    ObjectAnimator progressAnimator;
    private ProgressBar progressBar;
    private TextView resultView;
    private long scannedSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_clean_scan);
        progressBar = findViewById(R.id.deep_clean_progress);
        resultView = findViewById(R.id.deep_clean_result);
        // Stops at 90, so when the scan is slow the bar waits there instead of showing it as done.
        animateProgress(90, 3000);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            long size = FileUtils.sizeOf(Environment.getExternalStorageDirectory());
            // Views may only be touched on the main thread, so the size is handed over there.
            main.post(() -> onScanFinished(size));
        }).start();
    }

    private void animateProgress(int to, long duration) {
        // Starts from the bar's current progress: a scan ending at 60 animates from 60 to 100 in
        // 500 ms, with no jump back.
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), to);
        progressAnimator.setDuration(duration);
        progressAnimator.addListener(new DeepCleanAnimationListener(this));
        progressAnimator.start();
    }

    private void onScanFinished(long size) {
        scannedSize = size;
        // Set before the second animation starts, so its listener sees the finished state.
        isProgressFinished = true;
        // Listeners are removed first, because cancel calls onAnimationCancel and onAnimationEnd
        // on them, and the first stage's listener would then run at the wrong moment.
        progressAnimator.removeAllListeners();
        progressAnimator.cancel();
        animateProgress(100, 500);
    }

    public void showScanResult() {
        progressBar.setVisibility(View.GONE);
        resultView.setText(Formatter.formatFileSize(this, scannedSize));
        resultView.setVisibility(View.VISIBLE);
    }
}
