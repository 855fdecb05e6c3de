// The meteor ad unit's mipmap resource ids: literal values, pinned in res/values/public.xml.
package com.cyridor.yun.major.adunit.meteorcore;

public final class R$mipmap {
    private R$mipmap() {}

    public static final int meteor_logo = 0x7f1d0000;
    public static final int meteor_voice = 0x7f1d0001;
    public static final int meteor_voice_mute = 0x7f1d0002;
}
