package com.gmiles.base;

import android.app.Application;
import android.content.Context;

/** The base of the app's application: the running application, for code that has no context of its own. */
public class CommonApp extends Application {
    private static CommonApp instance;

    public static CommonApp getInstance() {
        return instance;
    }

    public static CommonApp app() {
        return instance;
    }

    public Application getApplication() {
        return this;
    }

    public Context appContext() {
        return getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
