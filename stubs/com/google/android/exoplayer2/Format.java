// Stand-in for ExoPlayer (com.google.android.exoplayer2.Format, a media format): holds the format fields the track labels read.
package com.google.android.exoplayer2;

public final class Format {
    /** A value that is not set. */
    public static final int NO_VALUE = -1;

    public final String label;
    public final String language;
    public final int roleFlags;
    public final int bitrate;
    public final String codecs;
    public final String sampleMimeType;
    public final int width;
    public final int height;
    public final int channelCount;
    public final int sampleRate;

    private Format(Builder builder) {
        label = builder.label;
        // Kept as given; ExoPlayer normalizes the language code here.
        language = builder.language;
        roleFlags = builder.roleFlags;
        // The average bitrate becomes bitrate outright. ExoPlayer uses the peak bitrate when one
        // is set, and this stub has no peak.
        bitrate = builder.bitrate;
        codecs = builder.codecs;
        sampleMimeType = builder.sampleMimeType;
        width = builder.width;
        height = builder.height;
        channelCount = builder.channelCount;
        sampleRate = builder.sampleRate;
    }

    /** Builds a {@link Format}; fields not set stay {@link #NO_VALUE} or null. */
    public static final class Builder {
        private String label;
        private String language;
        private int roleFlags;
        private int bitrate = NO_VALUE;
        private String codecs;
        private String sampleMimeType;
        private int width = NO_VALUE;
        private int height = NO_VALUE;
        private int channelCount = NO_VALUE;
        private int sampleRate = NO_VALUE;

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setRoleFlags(int roleFlags) {
            this.roleFlags = roleFlags;
            return this;
        }

        public Builder setAverageBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Builder setCodecs(String codecs) {
            this.codecs = codecs;
            return this;
        }

        public Builder setSampleMimeType(String sampleMimeType) {
            this.sampleMimeType = sampleMimeType;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setChannelCount(int channelCount) {
            this.channelCount = channelCount;
            return this;
        }

        public Builder setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public Format build() {
            return new Format(this);
        }
    }
}
