package com.cyridor.yun.major.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import unnamed.AdItem;
import unnamed.AdListener;
import unnamed.AdHandlerCallback;
import unnamed.AdLoadListener;
import unnamed.AbstractAdLoader;
import unnamed.AdLoadParams;
import unnamed.Logger;

/**
 * Loads and shows the ad of one source of a position. Its listener is an {@link AdLoadListener} around the
 * caller's: a load's result goes to the chain, the ad's other events to the caller. Loaded loaders are linked
 * best first through {@link #nextLoader}.
 */
public abstract class AdLoader extends AbstractAdLoader implements AdItem {
    public final Context context;
    public final Application application;
    public final AdLoadParams requestParams;
    public final PositionConfigBean.PositionConfigItem source;
    public final AdListener adListener;
    public final AdHandlerCallback loadCallback;
    public final String positionId;
    public final String adSource;
    public final String sourceType;
    public final String adId;
    public final String codeId;
    public final int priority;
    public double bidPrice;
    public double showPrice;
    public AdLoader nextLoader;
    /** Its place among the loaded ads of its round (1: the best). */
    public int rank;
    public boolean timedOut;

    public AdLoader(Context context, AdLoadParams requestParams, PositionConfigBean.PositionConfigItem source,
                    AdListener listener, AdHandlerCallback loadCallback, String adSource) {
        this.context = context;
        this.application = (Application) context.getApplicationContext();
        this.requestParams = requestParams;
        this.source = source;
        this.adListener = new AdLoadListener(this, listener, null);
        this.loadCallback = loadCallback;
        this.positionId = requestParams.positionId;
        this.adSource = adSource;
        this.sourceType = source.getSourceType();
        this.adId = source.id;
        this.codeId = source.codeId;
        this.priority = source.priority;
        this.bidPrice = source.ecpm;
    }

    /** Starts a new load at the source's bid: the last result is dropped. */
    public void load() {
        bidPrice = source.ecpm;
        result = null;
        loadFinished = false;
        timedOut = false;
        ignoreResult = false;
        startLoad();
    }

    protected void startLoad() {
        loadAd();
    }

    public abstract void loadAd();

    public void show(Activity activity) {
        showAd(activity);
    }

    public abstract void showAd(Activity activity);

    /** Tells the listener the load failed. */
    public void reportError(String msg) {
        Logger.log(msg);
        adListener.onAdFailed(msg);
    }

    /** Drops the loaded ad and this loader's place among the loaded ones: it has to load again. */
    public void release() {
        result = null;
        nextLoader = null;
        loadFinished = false;
        timedOut = false;
    }

    /** Loaded and not yet released. */
    public boolean isReady() {
        return result != null && result.code == 1;
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    public PositionConfigBean.PositionConfigItem getSource() {
        return source;
    }

    public PositionConfigBean.PositionConfigItem getAdInfo() {
        return source;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    /** The price the ad was shown at. */
    public double getPrice() {
        return showPrice;
    }

    /** The price the ad shows at: from now on also its bid. */
    public void updatePrice(double price) {
        showPrice = price;
        bidPrice = price;
    }
}
