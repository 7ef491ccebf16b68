package app.keyboard;

import g8.b_2;

/**
 * Passes control back to MainActivity, which opens HomeActivity at fragment index 3.
 */
class OpenFragmentCallback implements b_2.b_3 {

    final MainActivity activity;

    OpenFragmentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c() {
        activity.openHomeFragment(3);
    }
}
