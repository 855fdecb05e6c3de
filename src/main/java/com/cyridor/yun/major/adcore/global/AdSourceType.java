package com.cyridor.yun.major.adcore.global;

/** The kinds of ad a loader gives. */
public enum AdSourceType {
    FULL_VIDEO
}
