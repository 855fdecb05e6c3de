package com.defianttech.recovery.entity;

/** A photo or video found on the device. */
public class LocalMedia {
    public final String path;

    public LocalMedia(String path) {
        this.path = path;
    }
}
