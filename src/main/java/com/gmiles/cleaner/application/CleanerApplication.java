package com.gmiles.cleaner.application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gmiles.base.CommonApp;
import com.tencent.mmkv.MMKV;

import unnamed.AppInitializer;
import unnamed.ProcessUtils;
import unnamed.SdkLifecycle;

/** The app's application: starts the router, the key-value store and the app's start-up steps. */
public class CleanerApplication extends CommonApp {
    private static CleanerApplication instance;

    public static CleanerApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        ARouter.init(this);
        SdkLifecycle lifecycle = new AppInitializer();
        lifecycle.initLogger(this);
        lifecycle.onAppCreated(this);
        // The main process's quick set-up (nothing in other processes), then the full one
        lifecycle.initSdk(this, true);
        lifecycle.initSdk(this, false);
        if (ProcessUtils.isMainProcess()) {
            AppInitializer.initCleanerModule();
            lifecycle.initTaskScheduler(this);
            lifecycle.initDelayed(this, false);
            lifecycle.registerVivoPushUpdateCallBack(this);
        }
    }
}
