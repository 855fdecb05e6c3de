package com.cyridor.yun.common.base.common.ad;

/** A page's request for the ad of one position. */
public class XYAdRequest {
    public final String positionId;

    public XYAdRequest(String positionId) {
        this.positionId = positionId;
    }
}
