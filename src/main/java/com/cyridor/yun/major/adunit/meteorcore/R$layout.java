// The meteor ad unit's layout resource ids: literal values, pinned in res/values/public.xml.
package com.cyridor.yun.major.adunit.meteorcore;

public final class R$layout {
    private R$layout() {}

    public static final int meteor_anim_fortune_bag_land = 0x7f1c0000;
    public static final int meteor_land_anim = 0x7f1c0001;
    public static final int meteor_reward = 0x7f1c0002;
    public static final int meteor_reward_land = 0x7f1c0003;
}
