package com.cyridor.yun.major.adcore.core;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdHelper;
import unnamed.AdListener;
import unnamed.AdHandlerCallback;
import unnamed.AdManager;
import unnamed.AdLoadParams;
import unnamed.ApiUrls;
import unnamed.ChainConfig;
import unnamed.FullScreenVideoAdapter;
import unnamed.FullVideoAd;
import unnamed.IdGenerator;
import unnamed.JsonNetRequest;
import unnamed.Logger;
import unnamed.NetRequest;
import unnamed.PriorityComparator;
import unnamed.ReportBuilder;
import unnamed.RewardVideoLoader;
import unnamed.TrackingEvent;
import unnamed.XYAdChain;

/**
 * The ad SDK's entry for a page: gets its position's config from the ad server, makes a loader for each ad
 * source there (higher priority first), loads them in one chain and tells the request's callback and listener whether an ad loaded.
 * {@link #show} shows the best loaded ad; the next loaded one stays for the next show while the config keeps it.
 */
public class XYAdHandler {
    /** The ad sources the SDK loads from: the in-house network (through the ad server), Pangle, in-house reward videos. */
    public static final String SOURCE_API = "api";
    public static final String SOURCE_PANGLE = "pangle";
    public static final String SOURCE_METEOR = "meteor";
    /** How long the chain waits for a loader. */
    public static final long LOAD_TIMEOUT = 10000L;

    public final Context context;
    public final XYAdRequest request;
    public final AdHandlerCallback callback;
    public final AdListener listener;
    public final String sessionId = IdGenerator.generate();
    public PositionConfigBean positionConfig;
    public XYAdChain chain;
    public boolean loading;

    public XYAdHandler(Context context, XYAdRequest request, AdHandlerCallback callback, AdListener listener) {
        this.context = context;
        this.request = request;
        this.callback = callback;
        this.listener = listener;
    }

    /** Loads the position's ad: a kept one ends the load at once; the first load asks the server for the config. */
    public void load() {
        if (loading) {
            return;
        }
        loading = true;
        if (chain != null) {
            if (!chain.isReady()) {
                chain.reset();
            }
            chain.start();
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("positionId", request.positionId);
        } catch (JSONException e) {
            Logger.log(e.toString());
        }
        NetRequest.Builder builder = JsonNetRequest.newBuilder(context);
        builder.url = ApiUrls.getUrl();
        builder.body = body;
        builder.method = Request.Method.POST;
        builder.listener = this::onConfig;
        builder.errorListener = error -> onLoadFailed(String.valueOf(error));
        ((JsonNetRequest) builder.build()).send();
    }

    private void onConfig(JSONObject json) {
        try {
            positionConfig = JSON.parseObject(json.toString(), PositionConfigBean.class);
        } catch (RuntimeException e) {
            onLoadFailed(e.toString());
            return;
        }
        List<AdLoader> loaders = new ArrayList<>();
        if (positionConfig.adConfig != null) {
            String pageId = context.getClass().getSimpleName();
            AdLoadParams params = new AdLoadParams(request.positionId, pageId, AdHelper.userId, sessionId);
            for (PositionConfigBean.PositionConfigItem item : positionConfig.adConfig) {
                AdLoader loader = newLoader(params, item);
                if (loader != null) {
                    loader.adHandler = this;
                    loaders.add(loader);
                }
            }
        }
        loaders.sort(new PriorityComparator());
        chain = new XYAdChain(new ChainConfig(request.positionId, IdGenerator.generate(),
                context.getClass().getSimpleName(), loaders, LOAD_TIMEOUT, positionConfig.cacheTime), this);
        chain.start();
    }

    private AdLoader newLoader(AdLoadParams params, PositionConfigBean.PositionConfigItem item) {
        if (SOURCE_API.equals(item.adPlatform)) {
            return new FullVideoAd(context, params, item, listener, callback, item.adPlatform);
        }
        if (SOURCE_PANGLE.equals(item.adPlatform)) {
            return new FullScreenVideoAdapter(context, params, item, listener, callback, item.adPlatform);
        }
        if (SOURCE_METEOR.equals(item.adPlatform)) {
            return new RewardVideoLoader(context, params, item, listener, callback, item.adPlatform);
        }
        ReportBuilder.report(request.positionId, String.valueOf(item.adPlatform));
        return null;
    }

    /** The chain's end: its best loaded loader, or null when none loaded. */
    public void onChainFinished(AdLoader successLoader) {
        loading = false;
        if (successLoader != null) {
            callback.onLoaded();
            if (listener != null) {
                listener.onAdLoaded();
            }
        } else {
            onLoadFailed(ReportBuilder.create(request.positionId).append(": no ad loaded").toString());
        }
    }

    private void onLoadFailed(String msg) {
        loading = false;
        callback.onFailed(msg);
        if (listener != null) {
            listener.onAdFailed(msg);
        }
    }

    /** Shows the best loaded ad; it leaves the chain, so the next loaded one is the one kept. */
    public void show(Activity activity) {
        AdLoader loader = chain != null ? chain.successLoader : null;
        if (loader == null) {
            return;
        }
        chain.firstLoader = loader.nextLoader;
        chain.successLoader = loader.nextLoader;
        loader.show(activity);
    }

    /** Tracks that the page asked for its position's ad. */
    public void trackAdGet() {
        TrackingEvent event = AdManager.createEvent("ad_get");
        event.putString("positionId", request.positionId);
        event.putString("pageId", context.getClass().getSimpleName());
        event.send();
    }

    /** The position's config, once the server gave it. */
    public PositionConfigBean getAdInfo() {
        return positionConfig;
    }
}
