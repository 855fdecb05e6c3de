package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/** The result of one load: 1 loaded, 2 failed, with the failure's message or the position config of the handler it loaded for. */
public class AdResult {
    public final int code;
    public String message;
    public PositionConfigBean adInfo;

    public AdResult(int code) {
        this.code = code;
    }

    public void setAdInfo(PositionConfigBean adInfo) {
        this.adInfo = adInfo;
    }
}
