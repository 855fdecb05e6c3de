/*
 * Declares the key names used for tracked properties, with constant names covering video and text
 * items, the ad app, DSP, SSP and SDK versions, app identity, rendering, material, ad plan and
 * ideas, ad position, eCPM values, playback milestones, click and landing types, prediction data
 * and the A/B group. Every value comes from Logger.getString when the interface is initialized, so
 * the keys are fixed after first use.
 */
package com.cyridor.yun.meteor.util;

import unnamed.Logger;

public interface MeteorTrack$Properties {
    /**
     * Interface fields are implicitly public, static and final, but none of them is a compile-time
     * constant. Each use therefore reads the field instead of having it inlined, and the first
     * such read initializes the interface and runs every getString call in declaration order.
     */
    String VIDEO_ID = Logger.getString("");
    String VIDEO_NAME = Logger.getString("");

    String TEXT_ID = Logger.getString("");
    String TEXT_NAME = Logger.getString("");

    String AD_APP_ID = Logger.getString("");
    String AD_APP_NAME = Logger.getString("");

    String DSP_VERSION = Logger.getString("");
    String SSP_VERSION = Logger.getString("");
    String SSP_SDK_VERSION = Logger.getString("");

    String PRD_ID = Logger.getString("");
    String BID_REQUEST_ID = Logger.getString("");

    String SDK_VERSION = Logger.getString("");
    String SDK_VERSION_NAME = Logger.getString("");
    String SDK_VERSION_CODE = Logger.getString("");
    String APP_VERSION_NAME = Logger.getString("");
    String APP_ID = Logger.getString("");
    String APP_NAME = Logger.getString("");

    String RENDER_STYLE = Logger.getString("");
    String BLACK_TECH = Logger.getString("");

    String MATERIAL_ID = Logger.getString("");

    String MATERIAL_NAME = Logger.getString("");
    String MATERIAL_TYPE = Logger.getString("");
    String PROMOTION_STYLE = Logger.getString("");

    String AD_PLAN_ID = Logger.getString("");
    String AD_PLAN_NAME = Logger.getString("");

    String AD_IDEAS_ID = Logger.getString("");
    String AD_IDEAS_NAME = Logger.getString("");

    String AD_POS_TYPE = Logger.getString("");
    String AD_POS_TYPE_NAME = Logger.getString("");
    String PLACEMENT_ID = Logger.getString("");

    String AD_ECPM_OFFER = Logger.getString("");
    String APP_PACKAGE_NAME = Logger.getString("");

    String AD_LAG_TIME = Logger.getString("");
    String AD_LAG_FEED = Logger.getString("");
    String TAKE = Logger.getString("");
    String TOTAL_PLAY = Logger.getString("");
    String PLAY_100_FEED = Logger.getString("");
    String PLAY_75_FEED = Logger.getString("");
    String PLAY_50_FEED = Logger.getString("");
    String PLAY_25_FEED = Logger.getString("");
    String PLAY_5S_FEED = Logger.getString("");
    String PLAY_3S_FEED = Logger.getString("");
    String CLICK_TYPE = Logger.getString("");

    String LAND_TYPE = Logger.getString("");
    String AD_ECPM_NUMBER = Logger.getString("");
    String TEMPLATE_TYPE = Logger.getString("");

    String PIC_ID = Logger.getString("");
    String PIC_NAME = Logger.getString("");
    String PREDICE_SCORE = Logger.getString("");
    String MARK_NUM = Logger.getString("");
    String STRATEGY_NAME = Logger.getString("");
    String PREDICT_INFO = Logger.getString("");

    String DL_TYPE = Logger.getString("");
    String IS_PREDICT = Logger.getString("");

    String AB_GROUP_ID = Logger.getString("");
    String RENDERING_STYLE = Logger.getString("");
    String CLICK_LOCATION = Logger.getString("");

    String LOSS_ECPM_REAL = Logger.getString("");
    String AD_POS_ID = Logger.getString("");
    String V_AD_POS_ID = Logger.getString("");
}
