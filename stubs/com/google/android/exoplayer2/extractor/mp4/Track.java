// Stand-in for ExoPlayer (com.google.android.exoplayer2.extractor.mp4.Track): a track of an MP4 file (id, type, time scale).
package com.google.android.exoplayer2.extractor.mp4;

public final class Track {
    public final int id;
    public final int type;
    public final long timescale;

    public Track(int id, int type, long timescale) {
        this.id = id;
        this.type = type;
        this.timescale = timescale;
    }
}
