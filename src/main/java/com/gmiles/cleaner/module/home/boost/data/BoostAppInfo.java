package com.gmiles.cleaner.module.home.boost.data;

import android.content.pm.PackageInfo;

import java.util.ArrayList;

import unnamed.AppPackage;

/** An app a boost can stop: its package, its running processes and the memory they take together. */
public class BoostAppInfo {
    public ArrayList<AppPackage> appPackages;
    public boolean systemApp;
    private String packageName;
    private long memorySize;
    private PackageInfo packageInfo;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getMemorySize() {
        return memorySize;
    }

    public void setMemorySize(long memorySize) {
        this.memorySize = memorySize;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }
}
