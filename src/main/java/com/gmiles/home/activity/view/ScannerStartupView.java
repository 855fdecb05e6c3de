package com.gmiles.home.activity.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.gmiles.cleaner.R;

import unnamed.StartupViewTask;

/** The scanner's start-up view: once shown, it refreshes itself and tells the user when the camera is not allowed. */
public class ScannerStartupView extends LinearLayout {
    private final View permissionTip;

    public ScannerStartupView(Context context) {
        this(context, null);
    }

    public ScannerStartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_scanner_startup, this);
        permissionTip = findViewById(R.id.scanner_permission_tip);
        post(new StartupViewTask(this));
    }

    /** Shows the camera tip while the camera permission is not granted. */
    public void refresh() {
        boolean granted = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        permissionTip.setVisibility(granted ? View.GONE : View.VISIBLE);
    }
}
