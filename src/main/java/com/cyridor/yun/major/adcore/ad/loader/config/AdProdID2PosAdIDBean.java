package com.cyridor.yun.major.adcore.ad.loader.config;

/** One product id and the ad position id it is shown at. */
public class AdProdID2PosAdIDBean {
    public String productID;
    public String positionId;
}
