/*
 * Creates one AppOpenManager when the process starts and keeps it in a public static field, so it
 * lasts as long as the process.
 */
package com.easy.maratiengish.easymaratiengish;

import com.easy.maratiengish.easymaratiengish.keyboardass.AppOpenManager;

/**
 * The app's Application: creates the app-open ad manager that DashBrdActivity reaches.
 */
public class Application extends android.app.Application {
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
