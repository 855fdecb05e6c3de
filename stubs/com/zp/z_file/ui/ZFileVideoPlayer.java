// Stand-in for ZFile (com.zp.z_file, file manager library): its video player view; keeps the path and the playing state, decodes nothing.
package com.zp.z_file.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ZFileVideoPlayer extends View {
    private String videoPath;
    private boolean playing;

    public ZFileVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /** Starts playing the set path. */
    public void play() {
        playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }
}
