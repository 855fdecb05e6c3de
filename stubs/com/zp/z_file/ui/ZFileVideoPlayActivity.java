// Stand-in for ZFile (com.zp.z_file, file manager library): its video page, which plays the file it is opened with.
package com.zp.z_file.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.zp.z_file.R;

import java.util.HashMap;

import unnamed.VideoPlayClickListener;

public class ZFileVideoPlayActivity extends Activity {
    private final HashMap<Integer, View> viewCache = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zfile_video_play);
        String videoPath = getIntent().getStringExtra("videoFilePath");
        _$_findCachedViewById(R.id.video_play).setOnClickListener(new VideoPlayClickListener(this, videoPath));
    }

    /** The view of that id, looked up once (Kotlin's synthetic view cache). */
    public View _$_findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
