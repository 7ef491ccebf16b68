// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no ad ever fills.
package com.google.android.gms.ads;

import android.app.Activity;

/** The screen a full-screen ad would show in; nothing starts it here. */
public class AdActivity extends Activity {
}
