package com.cyridor.yun.major.adcore.ad.data;

import java.util.List;

/**
 * The ad server's config of one ad position: the ad sources that may fill it, each with its priority, and how long
 * a loaded ad may wait to be shown (ms; 0: loaded ads are not kept).
 */
public class PositionConfigBean {
    public long cacheTime;
    public List<PositionConfigItem> adConfig;

    /**
     * One ad source of a position: its id at the ad server, its network and the network's code id, its priority
     * among the sources and its bid (ecpm).
     */
    public static class PositionConfigItem {
        public String id;
        public String adPlatform;
        public String codeId;
        public String appKey;
        public int adType;
        public int priority;
        public double ecpm;

        public String getSourceType() {
            return adPlatform;
        }
    }
}
