package com.cyridor.yun.component.beans.pb;

/** Messages of the global ad config request. */
public final class GlobalConfigBeanPb {
    private GlobalConfigBeanPb() {}

    /** The request: how often the app has been used, and whether it takes position groups. */
    public static final class Req extends ProtoMessage {
        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        protected ProtoMessage newInstance() {
            return new Req();
        }

        public static final class Builder {
            private final Req message = new Req();

            public Builder setOperationCount(int value) {
                message.setLong(1, value);
                return this;
            }

            public Builder setSupportGroupPackages(boolean value) {
                message.setLong(2, value ? 1 : 0);
                return this;
            }

            public Req build() {
                return message;
            }
        }
    }

    /** The answer: the ad config as JSON. */
    public static final class Resp extends ProtoMessage {
        private static final Resp DEFAULT_INSTANCE = new Resp();

        public static Resp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getConfig() {
            return getString(1);
        }

        @Override
        protected ProtoMessage newInstance() {
            return new Resp();
        }
    }
}
