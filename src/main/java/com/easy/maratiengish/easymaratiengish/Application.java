package com.easy.maratiengish.easymaratiengish;

import com.easy.maratiengish.easymaratiengish.keyboardass.AppOpenCls;

/**
 * The app's Application: creates the app-open ad manager that DashBrdActivity reaches.
 */
public class Application extends android.app.Application {
    public static AppOpenCls appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenCls(this);
    }
}
