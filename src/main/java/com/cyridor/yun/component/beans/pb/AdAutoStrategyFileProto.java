/*
 * Two protobuf messages for fetching the ad auto strategy file. The request has no fields, so its
 * toByteArray is an empty array. The answer is read by calling parse on the default instance and
 * then getContent.
 */
package com.cyridor.yun.component.beans.pb;

/** Messages of the ad auto strategy request. */
public final class AdAutoStrategyFileProto {
    private AdAutoStrategyFileProto() {}

    /** The request carries no fields. */
    public static final class AdAutoStrategyFileRequest extends ProtoMessage {
        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        protected ProtoMessage newInstance() {
            return new AdAutoStrategyFileRequest();
        }

        public static final class Builder {
            public AdAutoStrategyFileRequest build() {
                return new AdAutoStrategyFileRequest();
            }
        }
    }

    /** The answer: the strategy file's content. */
    public static final class AdAutoStrategyFileResponse extends ProtoMessage {
        private static final AdAutoStrategyFileResponse DEFAULT_INSTANCE = new AdAutoStrategyFileResponse();

        public static AdAutoStrategyFileResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getContent() {
            // Reads field 1 as UTF-8 text. An answer without that field, or with a number in it,
            // gives an empty string.
            return getString(1);
        }

        @Override
        protected ProtoMessage newInstance() {
            return new AdAutoStrategyFileResponse();
        }
    }
}
