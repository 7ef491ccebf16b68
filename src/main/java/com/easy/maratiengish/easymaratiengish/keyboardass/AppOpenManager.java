/*
 * Keeps at most one app-open ad loaded and shows it when the app as a whole returns to the
 * foreground. The activity callbacks keep currentActivity pointing at the latest activity, which
 * both hosts the ad and supplies the ad unit string. The process lifecycle observer decides when
 * to show. Dismissal clears the held ad and starts the next load, so the cycle is: show, dismiss,
 * load, then hold until the next allowed ON_START.
 */
package com.easy.maratiengish.easymaratiengish.keyboardass;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.easy.englishsindhi.keyboard.R;
import com.easy.maratiengish.easymaratiengish.AdiStartActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad each time the app returns to the foreground. The process ON_START event
 * carries no activity, so the latest one is tracked through the activity callbacks.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Null means nothing is held; set in onAdLoaded and cleared after a dismissal or a failed
     * show.
     */
    public AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final Application application;
    /**
     * Null before any activity is created and after the tracked one is destroyed; both show and
     * loadAd read it.
     */
    private Activity currentActivity;
    /**
     * Static: true while an ad is on screen, cleared on dismissal; blocks a second show meanwhile.
     */
    private static boolean isShowingAd = false;

    /**
     * No load starts here; loading begins from showAdIfAvailable or from a direct loadAd call.
     */
    public AppOpenManager(Application myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        // Process-level ON_START fires when the first activity of the app becomes visible, not on
        // every activity switch.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * A plain request with no extras or targeting.
     */
    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    private void showAdIfAvailable() {
        // Example: returning with an ad held and none showing shows it; returning with none held
        // logs and starts a load instead, so that return shows nothing.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The ad is cleared before reloading because loadAd returns early
                            // while one is held; an ad is shown once.
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed ad is dropped so that the next loadAd fetches a fresh one.
                            appOpenAd = null;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            // Attached before show so this showing's shown, dismissed and failed events reach it.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // With nothing to show, start a load so a later foreground return has an ad ready.
            loadAd();
        }
    }

    public void loadAd() {
        // At most one ad is cached; a held ad is never replaced by a new load.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Runs when the load completes, possibly long after loadAd returned; the
                        // ad is then held until it is shown.
                        appOpenAd = ad;
                    }

                    // A failed load leaves appOpenAd null; the next foreground return that reaches
                    // showAdIfAvailable tries again.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = buildAdRequest();
        // currentActivity must be non-null here. The result arrives later in onAdLoaded.
        AppOpenAd.load(
                application,
                currentActivity.getString(R.string.adi_ad_open),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }

    /**
     * Gates both a show and a new load.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    // No app-open ad over the splash, the dashboard or another ad screen
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Example: coming back to the app on the dashboard shows nothing; coming back on any
        // screen not listed here tries to show.
        if (!(currentActivity instanceof AdiStartActivity) && !(currentActivity instanceof DashBrdActivity)
                && !(currentActivity instanceof AdActivity)) {
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The latest created, started or resumed activity hosts the ad and supplies the ad unit
        // string.
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the tracked activity goes; loadAd cannot run until another activity is
        // created or started.
        if (currentActivity == activity) currentActivity = null;
    }
}
