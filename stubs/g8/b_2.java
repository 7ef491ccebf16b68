// Stand-in for the ad helper MainActivity calls under its shortened names (an ad service, not
// rebuilt here): it shows no ad and hands control straight back.
package g8;

import android.app.Activity;

public class b_2 {
    public static final Companion c = new Companion();
    private static final b_2 instance = new b_2();

    /** Would show an interstitial ad first; with no ad it runs the callback at once. */
    public void j(boolean showAd, Activity activity, b_3 callback) {
        callback.c();
    }

    public static final class Companion {
        public b_2 a() {
            return instance;
        }
    }

    /** Called once the ad is over (here: at once). */
    public interface b_3 {
        void c();
    }
}
