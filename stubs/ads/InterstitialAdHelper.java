// Stand-in for the interstitial ad helper that MainActivity calls (an ad service, not rebuilt
// here): it shows no ad and hands control straight back.
package ads;

import android.app.Activity;

public class InterstitialAdHelper {
    public static final Companion Companion = new Companion();
    private static final InterstitialAdHelper instance = new InterstitialAdHelper();

    /** Would show an interstitial ad first; with no ad it runs the callback at once. */
    public void showInterstitialAd(boolean showAd, Activity activity, OnAdClosedListener callback) {
        callback.onAdClosed();
    }

    public static final class Companion {
        public InterstitialAdHelper getInstance() {
            return instance;
        }
    }

    /** Called once the ad is over (here: at once). */
    public interface OnAdClosedListener {
        void onAdClosed();
    }
}
