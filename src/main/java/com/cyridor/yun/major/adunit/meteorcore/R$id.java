// The meteor ad unit's id resource ids: literal values, pinned in res/values/public.xml.
package com.cyridor.yun.major.adunit.meteorcore;

/**
 * Holds ids only. The values run consecutively from 0x7f1b0000, one per name in alphabetical
 * order. Each must equal the id pinned for that name, or a lookup by the constant finds a
 * different view or none.
 */
public final class R$id {
    private R$id() {}

    public static final int app_download = 0x7f1b0000;
    public static final int app_img = 0x7f1b0001;
    public static final int app_name = 0x7f1b0002;
    public static final int app_score = 0x7f1b0003;
    public static final int app_score_count = 0x7f1b0004;
    public static final int app_star = 0x7f1b0005;
    public static final int app_summary = 0x7f1b0006;
    /**
     * The meteor_ ids follow the app_ ids directly, starting at 0x7f1b0007.
     */
    public static final int meteor_anim_container = 0x7f1b0007;
    public static final int meteor_bubble_text = 0x7f1b0008;
    public static final int meteor_close = 0x7f1b0009;
    public static final int meteor_duration = 0x7f1b000a;
    public static final int meteor_duration_divider = 0x7f1b000b;
    public static final int meteor_duration_skip = 0x7f1b000c;
    public static final int meteor_duration_view = 0x7f1b000d;
    public static final int meteor_lottie_view = 0x7f1b000e;
    public static final int meteor_tip_download = 0x7f1b000f;
    public static final int reward_card = 0x7f1b0010;
    public static final int reward_card_img = 0x7f1b0011;
    public static final int reward_card_logo = 0x7f1b0012;
    public static final int reward_card_submit = 0x7f1b0013;
    public static final int reward_card_summary = 0x7f1b0014;
    public static final int reward_card_title = 0x7f1b0015;
    public static final int reward_constraint = 0x7f1b0016;
    public static final int reward_land = 0x7f1b0017;
    public static final int reward_mask = 0x7f1b0018;
    public static final int reward_progress = 0x7f1b0019;
    public static final int reward_video = 0x7f1b001a;
    /**
     * The last value in use is 0x7f1b001b. A new id takes the next free value rather than
     * renumbering these pinned ones.
     */
    public static final int reward_voice = 0x7f1b001b;
}
