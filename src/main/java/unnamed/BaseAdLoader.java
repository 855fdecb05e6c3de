package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;

/**
 * A loader that asks the ad server first ({@link #requestAd}) and then loads its network's ad. Its
 * {@link #listener} marks the ad loaded, reports the show and the click, then passes each event on.
 */
public abstract class BaseAdLoader extends AdLoader {
    public final AdListener listener;
    public final StatisticsAdBean statistics = new StatisticsAdBean();
    public final String pageId;
    public final String appKey;
    public final int adType;
    /** The next loaded loader: its bid caps the price of the shown ad. */
    public AdLoader loader;
    /** The loader whose bid the click report names. */
    public AdLoader reportLoader;
    public int clickRank;

    public BaseAdLoader(Context context, AdLoadParams requestParams, PositionConfigBean.PositionConfigItem source,
                        AdListener listener, AdHandlerCallback callback, String adSource) {
        super(context, requestParams, source, listener, callback, adSource);
        this.pageId = requestParams.pageId;
        this.appKey = source.appKey;
        this.adType = source.adType;
        statistics.slotId = codeId;
        statistics.ecpm = bidPrice;
        this.listener = new BaseAdListener(adListener, null) {
            @Override
            public void onAdLoaded() {
                if (BaseAdLoader.this instanceof AbstractAdProvider) {
                    ((AbstractAdProvider) BaseAdLoader.this).loaded = true;
                }
                super.onAdLoaded();
            }

            @Override
            public void onShow() {
                applyExtraConfig();
                reportShow();
                super.onShow();
            }

            @Override
            public void onAdClicked() {
                clickRank = rank;
                reportClick();
                super.onAdClicked();
            }
        };
    }

    @Override
    protected void startLoad() {
        if (isApiLoader()) {
            requestAd();
        }
        if (!loadFinished) {
            loadAd();
        }
    }

    @Override
    public void show(Activity activity) {
        loader = nextLoader;
        reportLoader = nextLoader;
        if (canShow()) {
            showAd(activity);
        }
    }

    public abstract boolean isApiLoader();

    public abstract void requestAd();

    public abstract void applyExtraConfig();

    public abstract void reportShow();

    public abstract void reportClick();

    public abstract boolean canShow();

    public abstract AdSourceType getAdSourceType();

    /** A network can load only with the code id the position gives it. */
    public boolean isSupported() {
        return !TextUtils.isEmpty(codeId);
    }

    public void loadFailed() {
        reportError(ReportBuilder.create(sourceType).append(' ').append(getAdSourceType()).toString());
    }

    public void logEvent(String text) {
        ReportBuilder.report(positionId, sourceType, text);
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statistics;
    }

    public String getUserId() {
        return requestParams.userId;
    }

    public String getSessionId() {
        return requestParams.sessionId;
    }
}
