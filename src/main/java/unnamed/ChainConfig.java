package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;

/** What a chain loads: its position, request id, loaders, how long a loader may take and how long loaded ads keep (0: not kept). */
public class ChainConfig {
    public final String adPosition;
    public final String requestId;
    public final String sourceName;
    public final List<AdLoader> loaders;
    public final long timeout;
    public final long cacheTime;

    public ChainConfig(String adPosition, String requestId, String sourceName, List<AdLoader> loaders, long timeout,
                       long cacheTime) {
        this.adPosition = adPosition;
        this.requestId = requestId;
        this.sourceName = sourceName;
        this.loaders = loaders;
        this.timeout = timeout;
        this.cacheTime = cacheTime;
    }
}
