package com.defianttech.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.cyridor.yun.major.adcore.core.XYAdHandler;

import unnamed.PreviewAdLoader;

/** The preview page: once it is up, it loads and shows its position's full-screen video ad. */
public class PreviewActivity extends FragmentActivity {
    /** 1 while a preview page is open, else 0. */
    public static int previewState;

    public XYAdHandler adHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        previewState = 1;
        getWindow().getDecorView().post(new PreviewAdLoader(this));
    }

    @Override
    protected void onDestroy() {
        previewState = 0;
        super.onDestroy();
    }
}
