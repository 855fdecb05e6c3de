/*
 * Builds a readable track name from an ExoPlayer Format using string resources. The track type
 * comes from the sample MIME type. When that is unknown, the type is inferred from the codecs,
 * then from video dimensions or audio channel and sample-rate fields. Video joins role, resolution
 * and bitrate; audio joins language, channel layout and bitrate; any other type gets only the
 * language label. Empty pieces are skipped, and an empty result falls back to the unknown-track
 * string.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.R$string;

import java.util.Locale;
import java.util.Objects;

public class TrackNameFormatter implements TrackLabelProvider {
    public final Resources resources;

    @Override
    public String getTrackLabel(Format format) {
        int trackType = MimeTypeUtils.getTrackType(format.sampleMimeType);
        // -1 means the MIME type gave no type; below, 2 is treated as video and 1 as audio.
        if (trackType == -1) {
            String codecs = format.codecs;
            boolean hasVideoCodec = false;
            if (codecs != null) {
                for (String codec : PlatformUtil.splitCodecs(codecs)) {
                    String mimeType = MimeTypeUtils.getMediaMimeType(codec);
                    if (mimeType != null && MimeTypeUtils.isVideo(mimeType)) {
                        hasVideoCodec = true;
                        break;
                    }
                }
            }
            boolean hasAudioCodec = false;
            // Audio codecs are searched only when no video codec was found, so a codec string
            // containing both counts as video.
            if (!hasVideoCodec) {
                if (codecs != null) {
                    for (String codec : PlatformUtil.splitCodecs(codecs)) {
                        String mimeType = MimeTypeUtils.getMediaMimeType(codec);
                        if (mimeType != null && MimeTypeUtils.isAudio(mimeType)) {
                            hasAudioCodec = true;
                            break;
                        }
                    }
                }
            }
            if (hasVideoCodec) {
                trackType = 2;
            } else if (!hasAudioCodec) {
                // With no recognized codec, a set width or height means video; otherwise a set
                // channel count or sample rate means audio.
                if (format.width != Format.NO_VALUE || format.height != Format.NO_VALUE) {
                    trackType = 2;
                } else if (format.channelCount != Format.NO_VALUE || format.sampleRate != Format.NO_VALUE) {
                    trackType = 1;
                } else {
                    trackType = -1;
                }
            } else {
                trackType = 1;
            }
        }
        String trackName;
        if (trackType == 2) {
            trackName = joinNonEmpty(buildRoleLabel(format), buildResolutionLabel(format), buildBitrateLabel(format));
        } else if (trackType != 1) {
            trackName = buildLanguageLabel(format);
        } else {
            trackName = joinNonEmpty(buildLanguageLabel(format), buildAudioChannelLabel(format), buildBitrateLabel(format));
        }
        // Every piece being empty, such as an audio track with no language, channels or bitrate,
        // yields the unknown-track string.
        return trackName.length() == 0 ? this.resources.getString(R$string.exo_track_unknown) : trackName;
    }

    public TrackNameFormatter(Resources resources) {
        Objects.requireNonNull(resources);
        this.resources = resources;
    }

    private String buildResolutionLabel(Format format) {
        int width = format.width;
        int height = format.height;
        // Both dimensions must be set; for example, 1920 and 1080 are passed as the two resource
        // arguments.
        return (width == Format.NO_VALUE || height == Format.NO_VALUE) ? "" : this.resources.getString(R$string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height));
    }

    private String buildAudioChannelLabel(Format format) {
        int channelCount = format.channelCount;
        // Counts map as follows: 1 is mono, 2 is stereo, 6 or 7 is 5.1, 8 is 7.1, and any other
        // positive count is generic surround. An unset count, or one below 1, gives an empty
        // string.
        if (channelCount != Format.NO_VALUE && channelCount >= 1) {
            if (channelCount != 1) {
                if (channelCount != 2) {
                    if (channelCount != 6 && channelCount != 7) {
                        if (channelCount != 8) {
                            return this.resources.getString(R$string.exo_track_surround);
                        }
                        return this.resources.getString(R$string.exo_track_surround_7_point_1);
                    }
                    return this.resources.getString(R$string.exo_track_surround_5_point_1);
                }
                return this.resources.getString(R$string.exo_track_stereo);
            }
            return this.resources.getString(R$string.exo_track_mono);
        }
        return "";
    }

    public final String buildLanguageLabel(Format format) {
        String language = format.language;
        // A null, empty or "und" language gives no name. Otherwise the display name of the
        // matching Locale is used, built with forLanguageTag on Lollipop and later.
        String languageName = !TextUtils.isEmpty(language) && !"und".equals(language) ? (PlatformUtil.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Locale.forLanguageTag(language) : new Locale(language)).getDisplayName() : "";
        String languageAndRole = joinNonEmpty(languageName, buildRoleLabel(format));
        if (!TextUtils.isEmpty(languageAndRole)) {
            return languageAndRole;
        }
        // The format's own label is used only when both the language name and the role label are
        // empty.
        return !TextUtils.isEmpty(format.label) ? format.label : "";
    }

    public final String buildRoleLabel(Format format) {
        String label = "";
        // Each set role bit adds its string in a fixed order: alternate, supplementary,
        // commentary, then closed captions for either bit of 1088 (64 or 1024).
        if ((format.roleFlags & 2) != 0) {
            label = this.resources.getString(R$string.exo_track_role_alternate);
        }
        if ((format.roleFlags & 4) != 0) {
            label = joinNonEmpty(label, this.resources.getString(R$string.exo_track_role_supplementary));
        }
        if ((format.roleFlags & 8) != 0) {
            label = joinNonEmpty(label, this.resources.getString(R$string.exo_track_role_commentary));
        }
        if ((format.roleFlags & 1088) != 0) {
            return joinNonEmpty(label, this.resources.getString(R$string.exo_track_role_closed_captions));
        }
        return label;
    }

    public final String buildBitrateLabel(Format format) {
        int bitrate = format.bitrate;
        // The bitrate is shown in millions of bits per second; for example, 2500000 passes 2.5 to
        // the resource.
        return bitrate == Format.NO_VALUE ? "" : this.resources.getString(R$string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0f));
    }

    public final String joinNonEmpty(String... items) {
        String itemList = "";
        for (String item : items) {
            // Items must be non-null. The first non-empty item starts the list, and each later one
            // is folded in through exo_item_list, so a, b, c become list(list(a, b), c).
            if (item.length() > 0) {
                if (TextUtils.isEmpty(itemList)) {
                    itemList = item;
                } else {
                    itemList = this.resources.getString(R$string.exo_item_list, itemList, item);
                }
            }
        }
        return itemList;
    }
}
