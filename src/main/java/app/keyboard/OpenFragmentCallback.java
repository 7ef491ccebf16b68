/*
 * Connects an interstitial ad's close event to MainActivity, which then opens HomeActivity at
 * fragment index 3.
 */
package app.keyboard;

import ads.InterstitialAdHelper;

class OpenFragmentCallback implements InterstitialAdHelper.OnAdClosedListener {

    final MainActivity activity;

    OpenFragmentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.openHomeFragment(3);
    }
}
