/*
 * Maps MIME types to track types, and RFC 6381 codec strings to MIME types, by matching prefixes.
 */
package unnamed;

/** MIME type helpers of the media code. Track types: 1 audio, 2 video, 3 text, -1 unknown. */
public final class MimeTypeUtils {
    private MimeTypeUtils() {}

    public static int getTrackType(String mimeType) {
        if (mimeType == null || mimeType.isEmpty()) {
            return -1;
        }
        // Audio is checked first, then video, then text: "audio/mp4" gives 1, "video/avc" 2,
        // "text/vtt" 3, and "image/png" falls through to -1. Matching here is case-sensitive, so
        // "Audio/mp4" also gives -1.
        if (isAudio(mimeType)) {
            return 1;
        }
        if (isVideo(mimeType)) {
            return 2;
        }
        // Any text/ type counts as text, subrip by its prefix, while TTML and CEA-608 need an
        // exact match.
        if (mimeType.startsWith("text/") || mimeType.startsWith("application/x-subrip")
                || mimeType.equals("application/ttml+xml") || mimeType.equals("application/cea-608")) {
            return 3;
        }
        return -1;
    }

    /** The MIME type of an RFC 6381 codec string, or null when the codec is not known. */
    public static String getMediaMimeType(String codec) {
        if (codec == null) {
            return null;
        }
        // Trimming and lowercasing first means " AVC1.64001F" still matches avc1 and gives
        // video/avc.
        codec = codec.trim().toLowerCase();
        if (codec.startsWith("avc1") || codec.startsWith("avc3")) {
            return "video/avc";
        } else if (codec.startsWith("hev1") || codec.startsWith("hvc1")) {
            return "video/hevc";
        } else if (codec.startsWith("vp09") || codec.startsWith("vp9")) {
            return "video/x-vnd.on2.vp9";
        } else if (codec.startsWith("vp08") || codec.startsWith("vp8")) {
            return "video/x-vnd.on2.vp8";
        } else if (codec.startsWith("av01")) {
            return "video/av01";
        } else if (codec.startsWith("mp4a")) {
            return "audio/mp4a-latm";
        } else if (codec.startsWith("ac-3") || codec.startsWith("dac3")) {
            return "audio/ac3";
        } else if (codec.startsWith("ec-3") || codec.startsWith("dec3")) {
            return "audio/eac3";
        } else if (codec.startsWith("opus")) {
            return "audio/opus";
        } else if (codec.startsWith("vorbis")) {
            return "audio/vorbis";
        } else if (codec.startsWith("flac")) {
            return "audio/flac";
        }
        // A codec with no listed prefix, such as "h264", gives null.
        return null;
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
