package com.cyridor.yun.common.base.services;

import org.json.JSONObject;

/** The ad module's service. */
public interface IModuleSceneAdService {

    /** 0 for the primary servers, else the backup ones. */
    int getNetMode();

    void trackEvent(String event, JSONObject params);
}
