// Stand-in for ExoPlayer ui (its R$string): the track-name string ids, pinned in res/values/public.xml.
package com.google.android.exoplayer2.ui;

/**
 * Holds only the track-name ids; ExoPlayer's own R$string also carries the player control strings.
 */
public final class R$string {
    public static final int exo_item_list = 0x7f1a0001;
    public static final int exo_track_bitrate = 0x7f1a0002;
    public static final int exo_track_mono = 0x7f1a0003;
    public static final int exo_track_resolution = 0x7f1a0004;
    public static final int exo_track_role_alternate = 0x7f1a0005;
    public static final int exo_track_role_closed_captions = 0x7f1a0006;
    public static final int exo_track_role_commentary = 0x7f1a0007;
    public static final int exo_track_role_supplementary = 0x7f1a0008;
    public static final int exo_track_stereo = 0x7f1a0009;
    public static final int exo_track_surround = 0x7f1a000a;
    public static final int exo_track_surround_5_point_1 = 0x7f1a000b;
    public static final int exo_track_surround_7_point_1 = 0x7f1a000c;
    public static final int exo_track_unknown = 0x7f1a000d;
}
