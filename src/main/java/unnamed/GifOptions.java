/*
 * Declares two Glide option keys, each named by a fully qualified string: decode format defaults
 * to DEFAULT, animation disabling defaults to false.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public final class GifOptions {
    public static final OptionKey<DecodeFormat> DECODE_FORMAT =
            OptionKey.of("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

    public static final OptionKey<Boolean> DISABLE_ANIMATION =
            OptionKey.of("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
