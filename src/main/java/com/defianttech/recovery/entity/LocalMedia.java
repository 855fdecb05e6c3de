package com.defianttech.recovery.entity;

/** A photo or video found on the device. */
public class LocalMedia {
}
